/*
 * Jackson binding for a reply carrying one ListsOrder object under "lists", plus a status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unrecognised JSON fields are dropped, and both properties are nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentSingleUnpaidResponse (
    @JsonProperty("lists"  ) val listsOrder : ListsOrder?,
    @JsonProperty("status" ) val status     : Boolean?,
)
