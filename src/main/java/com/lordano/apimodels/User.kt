/*
 * Holds a customer and account record read from JSON by Jackson, with each nullable field tied to
 * its wire key through @JsonProperty.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are skipped. customer_id lands in id, and isEmailVerified and status arrive as
 * strings, while trash_contract_expired is a Boolean.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
    @JsonProperty("cust_phone")
    val custPhone: String?,
    @JsonProperty("customer_email")
    val customerEmail: String?,
    @JsonProperty("customer_image")
    val customerImage: String?,
    @JsonProperty("customer_name")
    val customerName: String?,
    @JsonProperty("customertype")
    val customertype: String?,
    @JsonProperty("account_id")
    val account_id: Int?,
    @JsonProperty("customer_id")
    val id: Int?,
    @JsonProperty("is_email_verified")
    val isEmailVerified: String?,
    @JsonProperty("status")
    val status: String?,
    @JsonProperty("user_identification_number")
    val userIdentificationNumber: String?,
    @JsonProperty("account_name")
    val accountName: String?,
    @JsonProperty("trash_contract_expired")
    val trash_Contract_Expired: Boolean?,
    @JsonProperty("account_logo")
    val accountLogo: String?,
)
