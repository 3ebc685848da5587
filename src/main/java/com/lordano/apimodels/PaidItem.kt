/*
 * Binds the full detail of a paid invoice from JSON: the customer, card, dates, discount, balances
 * and the line items as OrderDetail entries.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaidItem(
    @JsonProperty("card_icon")
    val cardIcon: String?,
    @JsonProperty("card_number")
    val cardNumber: String?,
    @JsonProperty("currrency_symbol")
    val currrencySymbol: String?,
    @JsonProperty("customer_address")
    val customerAddress: String?,
    @JsonProperty("customer_id")
    val customerId: Int?,
    @JsonProperty("customer_image")
    val customerImage: String?,
    @JsonProperty("customer_name")
    val customerName: String?,
    @JsonProperty("discount")
    val discount: String?,
    @JsonProperty("discount_percentage")
    val discountPercentage: Int?,
    @JsonProperty("invoice_date")
    val invoiceDate: String?,
    @JsonProperty("order_details")
    val orderDetails: List<OrderDetail>?,
    @JsonProperty("paid_on")
    val paidOn: String?,
    @JsonProperty("subtotal")
    val subtotal: String?,
    @JsonProperty("you_pay_balance")
    val youPayBalance: String?,
    @JsonProperty("your_paid_balance")
    val yourPaidBalance: String?,
    @JsonProperty("your_paid_balance_with_currency")
    val yourPaidBalanceWithCurrency: String?
)
