/*
 * Reply holding only a message and success flag; extra JSON keys are skipped and missing ones
 * become null.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForgotPasswordOtpResponse(
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?
)
