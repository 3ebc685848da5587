/*
 * Jackson binding for one stored card record: card number and full card number, card type, icon,
 * cardholder name, expiry month and year, and the customer, gateway-user and payment-method
 * identifiers.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentRedeemMethod(
    @JsonProperty("card_number") val cardNumber: String?,
    @JsonProperty("card_type") val cardType: String?,
    @JsonProperty("customer_id") val customerId: Int?,
    @JsonProperty("expiry_month") val expiryMonth: String?,
    @JsonProperty("expiry_year") val expiryYear: String?,
    @JsonProperty("full_card_number") val fullCardNumber: String?,
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("name_on_card") val nameOnCard: String?,
    @JsonProperty("payment_gateway_user_id") val paymentGatewayUserId: String?,
    @JsonProperty("payment_method_id") val paymentMethodId: Int?
)
