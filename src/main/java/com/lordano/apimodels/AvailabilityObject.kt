/*
 * Holds the same ten JSON keys and types as Availability, mapped the same way.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a separate data class, its generated equals only matches other AvailabilityObject instances,
 * so values never compare equal to an Availability with identical fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AvailabilityObject(
        @JsonProperty("account_id") val accountId: Int?,
        @JsonProperty("city") val city: Int?,
        @JsonProperty("city_name") val cityName: String?,
        @JsonProperty("country") val country: Int?,
        @JsonProperty("country_name") val countryName: String?,
        @JsonProperty("customer_id") val customerId: Int?,
        @JsonProperty("is_recyclable_available") val isRecyclableAvailable: String?,
        @JsonProperty("is_trash_available") val isTrashAvailable: String?,
        @JsonProperty("state") val state: Int?,
        @JsonProperty("state_name") val stateName: String?
)
