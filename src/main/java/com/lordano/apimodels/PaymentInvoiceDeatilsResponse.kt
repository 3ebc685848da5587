/*
 * Binds a JSON reply whose "lists" object fills paymentinvoicedetailslist, with a nullable
 * "status" flag; extra keys are skipped during deserialization.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentInvoiceDeatilsResponse(
    @JsonProperty("lists")
    val paymentinvoicedetailslist: PaymentInvoiceDetailsList?,
    @JsonProperty("status")
    val status: Boolean?
)
