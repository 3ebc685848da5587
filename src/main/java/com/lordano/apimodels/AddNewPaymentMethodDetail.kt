/*
 * Holds one payment method type read from JSON; only the selection flag is mutable, so screens can
 * toggle it after parsing.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not declared here are skipped instead of failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddNewPaymentMethodDetail(
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("payment_method_type_id") val paymentMethodTypeId: Int?,
    @JsonProperty("payment_method_type_title") val paymentMethodTypeTitle: String?,
    @JsonProperty("isSelected")
    var isSelected: Boolean = false
)
