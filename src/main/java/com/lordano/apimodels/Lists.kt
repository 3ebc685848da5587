/*
 * Binds one JSON object holding a customer's details, balances, bill deduction and redeemable
 * points, plus a list of payment-detail objects, into an immutable data class that Jackson builds
 * through the annotated constructor.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable, so an absent key yields null, and payment_details may also hold null
 * entries. Keys are matched verbatim, including currrency_symbol. Only youPayBalance is numeric;
 * the other balances stay strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Lists(
    @JsonProperty("button") val button: String?,
    @JsonProperty("currrency_symbol") val currrencySymbol: String?,
    @JsonProperty("customer_address") val customerAddress: String?,
    @JsonProperty("customer_id") val customerId: Int?,
    @JsonProperty("customer_image") val customerImage: String?,
    @JsonProperty("customer_name") val customerName: String?,
    @JsonProperty("deduction_on_bill") val deductionOnBill: String?,
    @JsonProperty("is_redeem") val isRedeem: String?,
    @JsonProperty("deduction_on_bill_amount") val deductionOnBillAmount: String?,
    @JsonProperty("payment_details") val paymentDetails: List<PaymentDetail?>?,
    @JsonProperty("redemable_points") val redemablePoints: String?,
    @JsonProperty("you_pay_balance") val youPayBalance: Double?,
    @JsonProperty("your_outstanding_balance") val yourOutstandingBalance: String?,
    @JsonProperty("your_outstanding_balance_with_currency") val yourOutstandingBalanceWithCurrency: String?
)
