/*
 * Jackson binding for one payment history entry: the card number, type and type file path, the
 * paid date both whole and split into month-day and year, a reference, the total paid, and a
 * nested list of detail rows.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. totalPaidAmount is a string, so summing or comparing amounts
 * needs parsing, and paymentHistoryDetailAfterList may be null rather than empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentyHistoryAfterElsazaData(
    @JsonProperty("card_number") val cardNumber: String?,
    @JsonProperty("card_type") val cardType: String?,
    @JsonProperty("card_type_file_path") val cardTypeFilePath: String?,
    @JsonProperty("paid_on") val paidOn: String?,
    @JsonProperty("paid_on_month_day") val paidOnMonthDay: String?,
    @JsonProperty("paid_on_year") val paidOnYear: String?,
    @JsonProperty("payment_details") val paymentHistoryDetailAfterList: List<PaymentHistoryDetailAfterList>?,
    @JsonProperty("reference") val reference: String?,
    @JsonProperty("total_paid_amount") val totalPaidAmount: String?
)
