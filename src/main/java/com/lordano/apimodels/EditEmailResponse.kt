/*
 * Carries the reply to an email edit: message, nullable success flag, an is_otp value kept as a
 * string, and an update id; unknown keys are ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EditEmailResponse(
    @JsonProperty("is_otp") val isOtp: String?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("update_id") val updateId: Int?
)
