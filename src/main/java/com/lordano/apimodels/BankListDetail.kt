/*
 * Maps one bank account entry from JSON, all fields nullable so absent keys yield null. Account
 * number and bank code are strings, which keeps leading zeros that an integer type would drop.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, so only these ten properties are read from each entry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BankListDetail(
        @JsonProperty("account_holder_name") val accountHolderName: String?,
        @JsonProperty("account_number") val accountNumber: String?,
        @JsonProperty("bank_code") val bankCode: String?,
        @JsonProperty("bank_id") val bankId: Int?,
        @JsonProperty("bank_logo") val bankLogo: String?,
        @JsonProperty("bank_name") val bankName: String?,
        @JsonProperty("currency_code") val currencyCode: String?,
        @JsonProperty("paystack_id") val paystackId: Int?,
        @JsonProperty("paystack_integration") val paystackIntegration: Int?,
        @JsonProperty("recipient_code") val recipientCode: String?
)
