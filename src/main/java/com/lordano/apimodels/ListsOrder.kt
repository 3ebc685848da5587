/*
 * Binds one JSON object holding a customer's invoice, with its dates, discount, subtotal, balances
 * and a list of order-detail objects, into an immutable data class that Jackson builds through the
 * annotated constructor.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All fields are nullable, so absent keys yield null, and order_details may hold null entries.
 * due_date and invoice_date stay raw strings, while subtotal, youPayBalance and discountPercentage
 * are numeric. Unrecognised keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ListsOrder(
    @JsonProperty("button") val button: String?,
    @JsonProperty("currrency_symbol") val currrencySymbol: String?,
    @JsonProperty("customer_address") val customerAddress: String?,
    @JsonProperty("customer_id") val customerId: Int?,
    @JsonProperty("customer_image") val customerImage: String?,
    @JsonProperty("customer_name") val customerName: String?,
    @JsonProperty("discount") val discount: String?,
    @JsonProperty("discount_percentage") val discountPercentage: Int?,
    @JsonProperty("due_date") val dueDate: String?,
    @JsonProperty("invoice_date") val invoiceDate: String?,
    @JsonProperty("order_details") val orderDetails: List<OrderDetail?>?,
    @JsonProperty("subtotal") val subtotal: Double?,
    @JsonProperty("you_pay_balance") val youPayBalance: Double?,
    @JsonProperty("your_outstanding_balance") val yourOutstandingBalance: String?,
    @JsonProperty("your_outstanding_balance_with_currency") val yourOutstandingBalanceWithCurrency: String?
)
