/*
 * Wraps the status flag and the RedeemMethodList entries read from the "lists" key.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are dropped, and the list is nullable, so callers must handle it missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RedeemMethodResponse(
    @JsonProperty("lists")
    val lists: List<RedeemMethodList>?,
    @JsonProperty("status")
    val status: Boolean?
)
