/*
 * Models one account entry that Jackson reads from JSON, binding each snake_case key to a
 * camelCase property through @JsonProperty.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed here are ignored while reading. Every property is declared nullable, including
 * the numeric ids, which are read as Int.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SwitchAccount(
    @JsonProperty ("account_id")
    val accountId: Int?,
    @JsonProperty ("account_logo")
    val accountLogo: String?,
    @JsonProperty ("account_name")
    val accountName: String?,
    @JsonProperty("action")
    val action: String?,
    @JsonProperty("address")
    val address: String?,
    @JsonProperty("business_name")
    val businessName: String?,
    @JsonProperty("customer_email")
    val customerEmail: String?,
    @JsonProperty("customer_id")
    val customerId: Int?,
    @JsonProperty ("customer_name")
    val customerName: String?,
    @JsonProperty("customer_type")
    val customerType: String?,
    @JsonProperty("message")
    val message: String?
)
