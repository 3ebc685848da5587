/*
 * Binds a JSON reply whose "lists" key fills paynowRedeemList, paired with a nullable Boolean
 * "status" flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayNowRedeemResponse(
    @JsonProperty("lists")
    val paynowRedeemList: PaynowRedeemList?,
    @JsonProperty("status")
    val status: Boolean?
)
