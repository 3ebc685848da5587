/*
 * Holds one line of an order breakdown read from JSON, with every value, amounts included, kept as
 * a nullable string.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderDetail(
    @JsonProperty("amount")
    val amount:String?,
    @JsonProperty("heading")
    val heading:String?,
    @JsonProperty("title")
    val title:String?,
    @JsonProperty("subtotal")
    val subtotal:String?)
