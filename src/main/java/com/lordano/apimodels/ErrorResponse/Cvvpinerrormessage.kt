/*
 * Carries per-field error text for a CVV/PIN request, where status is a nullable string rather
 * than a boolean.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Cvvpinerrormessage(
    @JsonProperty("message")
    val message: String?,
    @JsonProperty("reference")
    val reference: String?,
    @JsonProperty("status")
    val status: String?,
    @JsonProperty("cvv")
    val cvv: String?,
    @JsonProperty("pin")
    val pin: String?
)
