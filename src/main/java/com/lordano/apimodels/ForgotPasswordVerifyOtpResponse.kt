/*
 * Reply to OTP verification with a string id, multiple-account flag, message and status; the
 * isMultipleAccount key is camelCase, unlike the other files' snake_case keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForgotPasswordVerifyOtpResponse(
    @JsonProperty("id") val id: String?,
    @JsonProperty("isMultipleAccount") val isMultipleAccount: Boolean?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?
)
