/*
 * Wraps a paid invoice's details: the JSON key "lists" holds a single PaidItem object, not a list,
 * next to a nullable status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * paidItem is the only non-nullable property here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaidInvoiceDetailsResponse(@JsonProperty("lists")
                                      val paidItem: PaidItem,
                                      @JsonProperty("status")
                                      val status: Boolean?)
