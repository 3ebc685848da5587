/*
 * Binds a snake_case JSON record of customer, driver, vehicle and image details to nullable Kotlin
 * fields.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped and missing ones become null; driver_lat and driver_long are Any?, so a
 * JSON number or string is kept as Jackson's matching untyped value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Description(
    @JsonProperty("cust_address") val custAddress: String?,
    @JsonProperty("cust_lat") val custLat: Double?,
    @JsonProperty("cust_long") val custLong: Double?,
    @JsonProperty("cust_wastestream") val custWastestream: String?,
    @JsonProperty("driver_lat") val driverLat: Any?,
    @JsonProperty("driver_long") val driverLong: Any?,
    @JsonProperty("driver_name") val driverName: String?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("vehicle_number") val vehicleNumber: String?
)
