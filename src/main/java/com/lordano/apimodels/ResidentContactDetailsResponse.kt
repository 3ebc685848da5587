/*
 * Carries a resident contact-details reply, including an otp string, decoded by Jackson from
 * snake_case keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are dropped and absent ones become null, so callers must null-check status and otp.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResidentContactDetailsResponse(
    @JsonProperty("customer_id") val customerId: String?,
    @JsonProperty("customer_type") val customerType: String?,
    @JsonProperty("otp") val otp: String?,
    @JsonProperty("status") val status: Boolean?
)
