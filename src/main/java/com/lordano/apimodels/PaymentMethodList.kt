/*
 * Models one saved payment card read from JSON, binding each snake_case key to a nullable property
 * and skipping unknown keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only is_Expanded, cvv and pin are var, so they can change after parsing. is_Expanded has a
 * default, so it stays false when "is_Expanded" is absent. Expiry month and year arrive as
 * strings, not numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethodList(

        @JsonProperty("card_number")
        val cardNumber: String?,

        @JsonProperty("card_type")
        val cardType: String?,

        @JsonProperty("customer_id")
        val customerId: Int?,

        @JsonProperty("expiry_month")
        val expiryMonth: String?,

        @JsonProperty("expiry_year")
        val expiryYear: String?,

        @JsonProperty("full_card_number")
        val fullCardNumber: String?,

        @JsonProperty("icon")
        val icon: String?,

        @JsonProperty("name_on_card")
        val nameOnCard: String?,

        @JsonProperty("payment_gateway_user_id")
        val paymentGatewayUserId: String?,

        @JsonProperty("payment_method_id")
        val paymentMethodId: Int?,

        @JsonProperty("is_Expanded")
        var is_Expanded: Boolean = false,

        @JsonProperty("cvv")
        var cvv:String?,

        @JsonProperty("pin")
        var pin:String?
)
