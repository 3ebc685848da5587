/*
 * Holds one JSON object read by Jackson, with each property bound to the exact key in its
 * @JsonProperty annotation, so keys such as "currrency_symbol" must keep that spelling, and the
 * "PaymentMethod" key fills paymentRedeemMethod.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing, and every field is nullable, so amounts, points and
 * balances arrive as optional strings that callers must check and parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaynowRedeemList(
    @JsonProperty("currrency_symbol")
    val currrencySymbol: String?,
    @JsonProperty("customer_id")
    val customerId: Int?,
    @JsonProperty("deduction_on_bill")
    val deductionOnBill: String?,
    @JsonProperty("deduction_on_bill_amount")
    val deductionOnBillAmount: String?,
    @JsonProperty("invoice_number")
    val invoiceNumber: String?,
    @JsonProperty("is_redeem")
    val isRedeem: String?,
    @JsonProperty("label")
    val label: String?,
    @JsonProperty("PaymentMethod")
    val paymentRedeemMethod: List<PaymentRedeemMethod>?,
    @JsonProperty("redemable_points")
    val redemablePoints: String?,
    @JsonProperty("you_pay_balance")
    val youPayBalance: String?,
    @JsonProperty("your_outstanding_balance")
    val yourOutstandingBalance: String?
)
