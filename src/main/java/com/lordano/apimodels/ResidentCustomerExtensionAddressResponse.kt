/*
 * Jackson binds a customer extension address reply into these three nullable fields.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * customer_id is Int? here, so a non-numeric JSON value fails decoding instead of binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResidentCustomerExtensionAddressResponse(
    @JsonProperty("customer_id")val customerId:Int?,
    @JsonProperty("customer_type")val customerType:String?,
    @JsonProperty("status")val status:Boolean?
)
