/*
 * Holds one invoice's payment details as Jackson reads them from JSON, with each property bound by
 * @JsonProperty to the snake_case key written beside it. Money amounts, dates and the redeem flag
 * all arrive as nullable Strings, so callers must parse them and handle null. Only customer_id and
 * discount_percentage come as numbers.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing the parse. Each key is matched exactly as written,
 * and a key missing from the JSON leaves its property null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentInvoiceDetailsList(

        @JsonProperty("button")
        val button: String?,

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

        @JsonProperty("is_redeem")
        val isRedeem: String?,

        @JsonProperty("discount_percentage")
        val discountPercentage: Int?,

        @JsonProperty("due_date")
        val dueDate: String?,

        @JsonProperty("invoice_date")
        val invoiceDate: String?,

        @JsonProperty("order_details")
        val orderDetailsList: List<OrderDetail>?,

        @JsonProperty("subtotal")
        val subtotal: String?,

        @JsonProperty("you_pay_balance")
        val youPayBalance: String?,

        @JsonProperty("your_outstanding_balance")
        val yourOutstandingBalance: String?,

        @JsonProperty("your_outstanding_balance_with_currency")
        val yourOutstandingBalanceWithCurrency: String?
)
