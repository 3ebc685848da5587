/*
 * Binds the JSON reply to an OTP request: a status flag, a user id, a heading and message for
 * display, an action string and a nested availability object.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and unknown keys are ignored, so a reply that carries only some of
 * these fields still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OtpResponse(
    @JsonProperty("availability")
    val availabilityObject: AvailabilityObject?,
    @JsonProperty("heading")
    val heading : String?,
    @JsonProperty("message")
    val message : String?,
    @JsonProperty("action")
    val action : String?,
    @JsonProperty("status")
    val status : Boolean?,
    @JsonProperty("user_id")
    val userId : String?
)
