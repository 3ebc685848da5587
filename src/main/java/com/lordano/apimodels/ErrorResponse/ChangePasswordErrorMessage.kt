/*
 * Holds per-field errors for a password change; Jackson matches keys case-sensitively by default,
 * so the capital P in each key must match.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordErrorMessage(
    @JsonProperty("old_Password")
    val oldPassword: String?,
    @JsonProperty("new_Password")
    val newPassword: String?,
    @JsonProperty("cnf_Password")
    val confirmPassword: String?
)
