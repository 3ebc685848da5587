/*
 * Binds a JSON object with a message and a boolean status.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and missing ones stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LeaveAComplimentResponse(
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?
)
