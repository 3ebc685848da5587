/*
 * Wraps the payment method types reply, listed under the "lists" key, with a nullable status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddNewPaymentMethodDetailsResponse(
    @JsonProperty("lists") val addnewpaymentMethoddetaillist: List<AddNewPaymentMethodDetail>,
    @JsonProperty("status") val status: Boolean?
)
