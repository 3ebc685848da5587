/*
 * Describes one invoice entry in a payment history, with the amount, due-on values plus separate
 * month and year fields, invoice identifiers and reward redemption details.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only invoiceId and reward_redemable_id are read as Int; amounts, points and deductions stay
 * strings, and JSON keys not declared here are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentHistoryDetailAfterList(
    @JsonProperty("amount")
    val amount: String?,
    @JsonProperty("due_on")
    val dueOn: String?,
    @JsonProperty("due_on_month")
    val dueOnMonth: String?,
    @JsonProperty("due_on_year")
    val dueOnYear: String?,

    @JsonProperty("invoice_id")
    val invoiceId: Int?,
    @JsonProperty("invoice_number")
    val invoiceNumber: String?,
    @JsonProperty("heading")
    val heading: String?,
    @JsonProperty("reward_redemable_id")
    val reward_redemable_id: Int?,
    @JsonProperty("point_redemption")
    val point_redemption: String?,
    @JsonProperty("deduction_on_bill")
    val deduction_on_bill: String?

)
