/*
 * Carries one payment entry from JSON; amount, due date, heading and invoice number all stay
 * nullable strings, so nothing is parsed as a number here.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentDetail(
    @JsonProperty("amount")
    val amount: String?,
    @JsonProperty("due_date")
    val dueDate: String?,
    @JsonProperty("heading")
    val heading: String?,
    @JsonProperty("invoice_number")
    val invoiceNumber: String?
)
