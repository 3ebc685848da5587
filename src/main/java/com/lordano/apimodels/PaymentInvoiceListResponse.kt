/*
 * Wraps an invoice list reply in a nullable status flag and a nullable Lists payload, and ignores
 * any other keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentInvoiceListResponse(

	@JsonProperty("lists")
	val lists: Lists?,

	@JsonProperty("status")
	val status: Boolean?
)
