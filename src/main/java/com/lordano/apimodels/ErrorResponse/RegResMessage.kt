/*
 * Describes a JSON message object with the same twelve keys as RegComErrMessage plus phone_no and
 * three name parts, sixteen nullable Strings in all.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored on read, and Jackson matches the annotation strings rather than Kotlin
 * names, so the JSON must carry the buiness spelling, while renaming a property such as phone_no
 * leaves the mapping unchanged.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegResMessage (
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
        val state: String?,
        @JsonProperty("phone_no")
        val phone_no: String?,
        @JsonProperty("first_name")
        val first_name: String?,
        @JsonProperty("middle_name")
        val middle_name: String?,
        @JsonProperty("last_name")
        val last_name: String?
)
