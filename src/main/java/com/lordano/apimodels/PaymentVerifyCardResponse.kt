/*
 * Jackson binding for a card verification reply: nested CardData under "data", a message, a status
 * flag, and payment_verification as text.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON fields are ignored, and all four properties are nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentVerifyCardResponse(
    @JsonProperty("data") val cardData: CardData?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("payment_verification") val paymentVerification: String?,
    @JsonProperty("status") val status: Boolean?
)
