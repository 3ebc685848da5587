/*
 * Deserializes a JSON availability record into nullable properties, so any key missing from the
 * input becomes null instead of failing construction. The two availability flags are kept as
 * strings, so callers compare their text rather than test a boolean.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ignoring unknown properties lets Jackson skip extra keys instead of throwing, so new server
 * fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Availability(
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
