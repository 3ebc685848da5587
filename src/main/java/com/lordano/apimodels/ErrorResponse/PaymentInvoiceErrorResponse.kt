/*
 * Minimal error envelope for payment invoice calls: only the message text and boolean status are
 * read, other keys ignored.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentInvoiceErrorResponse(
    @JsonProperty("message")
    val message: String?,
    @JsonProperty("status")
    val status: Boolean?
)
