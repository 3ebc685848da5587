/*
 * Jackson model for a card-related reply with display text, reference, status and message strings;
 * unknown JSON keys are skipped when reading.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardData(
    @JsonProperty("display_text") val displayText: String?,
    @JsonProperty("reference") val reference: String?,
    @JsonProperty("status") val status: String?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("otp") var otp: String?,

)
