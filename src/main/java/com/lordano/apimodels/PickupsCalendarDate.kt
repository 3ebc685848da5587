/*
 * Maps one JSON object to four nullable strings, where "pickup_date" and "pickupdate" are separate
 * keys bound to separate properties.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PickupsCalendarDate(
    @JsonProperty("pickup_date")
    val pickupDate: String?,
    @JsonProperty("pickup_days")
    val pickupDays: String?,
    @JsonProperty("pickup_weakdays")
    val pickupWeakdays: String?,
    @JsonProperty("pickupdate")
    val pickupdate: String?
)
