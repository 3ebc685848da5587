/*
 * Pairs the password-change field errors under "message" with the "status" flag; extra JSON keys
 * are ignored rather than failing the read.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordErrorResponse(
    @JsonProperty("message")
    val changePasswordErrorMessage: ChangePasswordErrorMessage?,
    @JsonProperty("status")
    val status: Boolean?
)
