/*
 * Wraps a Jackson-read response holding a status flag and a list of Success entries.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored, and both fields are nullable, so callers must check them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PickupHistoryDetailsResponse(
    @JsonProperty("status")
    val status: Boolean?,
    @JsonProperty("success")
    val success: List<Success>?
)
