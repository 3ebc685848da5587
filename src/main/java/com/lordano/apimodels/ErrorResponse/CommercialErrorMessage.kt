/*
 * Holds per-field error messages from a customer payload, each property bound to a snake_case JSON
 * key by Jackson; every field is nullable, so any key may come back empty.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommercialErrorMessage(
    @JsonProperty("customer_email")
    val customerEmail: String?,
    @JsonProperty("customer_id")
    val customerId: String?,
    @JsonProperty("customer_phone")
    val customerPhone: String?,
    @JsonProperty("customer_type")
    val customerType: String?,
    @JsonProperty("first_name")
    val firstName: String?,
    @JsonProperty("is_authorize")
    val isAuthorize: String?,
    @JsonProperty("last_name")
    val lastName: String?,
    @JsonProperty("middle_name")
    val middleName: String?,
    @JsonProperty("password")
    val password: String?
)
