/*
 * Message, success flag and user id. Without @JsonIgnoreProperties, an unknown key fails under
 * Jackson's default settings.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

data class ForgotPasswordSecondStepResponse(
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("user_id") val userId: Int?
)
