/*
 * Holds an email OTP reply with a message, a status flag and a user_id, read by Jackson.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped and missing ones are left null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResidentEmailOtpResponse(
    @JsonProperty("message")val message:String?,
    @JsonProperty("status")val status:Boolean?,
    @JsonProperty("user_id")val userId:String?
)
