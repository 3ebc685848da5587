/*
 * Maps one entry of a redeem method list, with "method_id" read as an Int and the rest as strings.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable and unrecognised keys are ignored, so callers must handle missing
 * values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RedeemMethodList(
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("method_id")
    val methodId: Int?,
    @JsonProperty("method_name")
    val methodName: String?,
    @JsonProperty("method_status")
    val methodStatus: String?
)
