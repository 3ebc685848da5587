/*
 * Holds one pickup-schedule record deserialized by Jackson. Each property binds to the key named
 * in its JsonProperty, and those keys mix styles: isMon, PickupDate and customer_id. Every
 * property is nullable.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. The seven day flags and isOnce are kept as strings, so whatever values
 * the service sends for them are never converted to booleans by this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
 data class Schedule(
        @JsonProperty("caticon") val caticon: String?,
        @JsonProperty("customer_id") val customerId: Int?,
        @JsonProperty("heading") val heading: String?,
        @JsonProperty("isFri") val isFri: String?,
        @JsonProperty("isMon") val isMon: String?,
        @JsonProperty("isOnce") val isOnce: String?,
        @JsonProperty("isSat") val isSat: String?,
        @JsonProperty("isSun") val isSun: String?,
        @JsonProperty("isThu") val isThu: String?,
        @JsonProperty("isTue") val isTue: String?,
        @JsonProperty("isWed") val isWed: String?,
        @JsonProperty("PickupDate") val pickupDate: String?,
        @JsonProperty("pickup_waste_stream_id") val pickupWasteStreamId: Int?,
        @JsonProperty("schedule_created_at") val scheduleCreatedAt: String?,
        @JsonProperty("waste_stream_name") val wasteStreamName: String?)
