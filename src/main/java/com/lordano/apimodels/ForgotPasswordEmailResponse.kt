/*
 * Reply to a forgot-password email step with message, success flag and user id; unknown JSON keys
 * are skipped.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForgotPasswordEmailResponse(
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("user_id") val userId: Int?
)
