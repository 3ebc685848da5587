/*
 * Binds a JSON reply with a "data" array of Data entries and a Boolean "status", both nullable.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentHistoryResponse(
    @JsonProperty("data")
    val data: List<Data>?,
    @JsonProperty("status")
    val status: Boolean?
)
