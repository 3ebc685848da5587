/*
 * Holds the per-field error texts for card number, expiry month and expiry year, read from JSON
 * into nullable strings.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardErrorMessage(
    @JsonProperty("card_number")
    val cardNumber: String?,
    @JsonProperty("expiry_month")
    val expiryMonth: String?,
    @JsonProperty("expiry_year")
    val expiryYear: String?
)
