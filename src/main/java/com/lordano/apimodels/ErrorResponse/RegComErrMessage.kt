/*
 * Describes the message part of a JSON response as twelve nullable String properties, each bound
 * by Jackson to the snake_case key given in its annotation.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed here are ignored on read, and the annotation strings, misspelt buiness included,
 * must match the incoming keys exactly, whatever the Kotlin property is called.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegComErrMessage(
        @JsonProperty("account_id")
        val accountId: String?,
        @JsonProperty("address")
        val address: String?,
        @JsonProperty("buiness_category_id")
        val buinessCategoryId: String?,
        @JsonProperty("city")
        val city: String?,
        @JsonProperty("company_name")
        val companyName: String?,
        @JsonProperty("country")
        val country: String?,
        @JsonProperty("customer_type")
        val customerType: String?,
        @JsonProperty("google_location")
        val googleLocation: String?,
        @JsonProperty("latitude")
        val latitude: String?,
        @JsonProperty("longitude")
        val longitude: String?,
        @JsonProperty("parent_buiness_category_id")
        val parentBuinessCategoryId: String?,
        @JsonProperty("state")
        val state: String?
)
