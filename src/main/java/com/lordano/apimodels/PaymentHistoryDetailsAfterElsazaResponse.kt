/*
 * Binds a JSON reply whose "data" object fills paymentyHistoryAfterElsazaData, alongside a
 * nullable Boolean "status"; unrecognized keys are ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentHistoryDetailsAfterElsazaResponse(
    @JsonProperty("data")
    val paymentyHistoryAfterElsazaData: PaymentyHistoryAfterElsazaData?,
    @JsonProperty("status")
    val status: Boolean?
)
