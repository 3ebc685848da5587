/*
 * Holds the message and nullable success flag of a forgot-password reply; unknown JSON keys are
 * dropped.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForgotPasswordResponse(
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?
)
