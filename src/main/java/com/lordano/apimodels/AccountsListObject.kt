/*
 * Mirrors AccountsList's fields for an account entry deserialized by Jackson from snake_case JSON
 * keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

data class AccountsListObject(
    @JsonProperty("account_id")
    val accountId: Int?,
    @JsonProperty("account_logo")
    val accountLogo: String?,
    @JsonProperty("account_name")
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
    @JsonProperty("customer_name")
    val customerName: String?,
    @JsonProperty("customer_type")
    val customerType: String?,
    @JsonProperty("message")
    val message: String?
)
