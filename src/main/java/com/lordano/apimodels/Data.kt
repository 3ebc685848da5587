/*
 * Holds one payment record that Jackson binds from JSON. The amount, dates and card number are
 * kept as unparsed strings.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. paid_on_month_day and paid_on_year are read from their own keys and
 * are not derived from paid_on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Data(
    @JsonProperty("card_number")
    val cardNumber: String?,
    @JsonProperty("paid_amount")
    val paidAmount: String?,
    @JsonProperty("paid_on")
    val paidOn: String?,
    @JsonProperty("paid_on_month_day")
    val paidOnMonthDay: String?,
    @JsonProperty("paid_on_year")
    val paidOnYear: String?,
    @JsonProperty("payment_icon")
    val paymentIcon: String?,
    @JsonProperty("payment_reference")
    val paymentReference: String?,
    @JsonProperty("payment_type")
    val paymentType: String?
)
