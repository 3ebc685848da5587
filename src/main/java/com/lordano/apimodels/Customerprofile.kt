/*
 * Holds one customer's profile as Jackson reads it from JSON, binding each snake_case key named in
 * @JsonProperty to a camelCase property. Every property is nullable, so a JSON null is accepted
 * for any field. City, state and country come as integer ids, with their display names in separate
 * string fields.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing the binding. The keys "customer_type",
 * "customertype" and "bussiness_logo" are bound exactly as written, so they must match the
 * payload's spelling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Customerprofile(


    @JsonProperty("account_id")
    val accountId: Int?,
    @JsonProperty("address")
    val address: String?,
    @JsonProperty("billing_method_type")
    val billingMethodType: String?,
    @JsonProperty("business_name")
    val businessName: String?,
    @JsonProperty("bussiness_logo")
    val bussinessLogo: String?,

    @JsonProperty("city")
    val city: Int?,
    @JsonProperty("city_name")
    val cityName: String?,
    @JsonProperty("country")
    val country: Int?,
    @JsonProperty("country_name")
    val countryName: String?,
    @JsonProperty("cust_phone")
    val custPhone: String?,
    @JsonProperty("customer_email")
    val customerEmail: String?,
    @JsonProperty("customer_type")
    val customerType: String?,
    @JsonProperty("customertype")
    val customertype: String?,
    @JsonProperty("entry_date")
    val entryDate: String?,
    @JsonProperty("first_name")
    val firstName: String?,
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("image")
    val image: String?,
    @JsonProperty("last_name")
    val lastName: String?,
    @JsonProperty("middle_name")
    val middleName: String?,
    @JsonProperty("pincode")
    val pincode: Int?,
    @JsonProperty("socio_economic_groups")
    val socioEconomicGroups: String?,
    @JsonProperty("state")
    val state: Int?,
    @JsonProperty("state_name")
    val stateName: String?,
    @JsonProperty("user_identification_number")
    val userIdentificationNumber: String?
)
