/*
 * Holds per-field error strings for customer contact and location details, mapped from snake_case
 * keys.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lacks ignoreUnknown, so with Jackson's default settings any unexpected key makes deserialization
 * fail.
 */
data class ErrorMessage(
    @JsonProperty("address")
    val address: String?,
    @JsonProperty("country")
    val country: String?,
    @JsonProperty("customer_id")
    val customerId: String?,
    @JsonProperty("email")
    val email: String?,
    @JsonProperty("lga")
    val lga: String?,
    @JsonProperty("mobile")
    val mobile: String?,
    @JsonProperty("operator_name")
    val operatorName: String?,
    @JsonProperty("state")
    val state: String?
)
