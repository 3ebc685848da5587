/*
 * Wraps the bank list reply: banks under the "data" key plus message and status, all nullable.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AllBankListResponse(
    @JsonProperty("data") val allbanklist: List<AllBankList>?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("status") val status: Boolean?
)
