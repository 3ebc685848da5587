/*
 * Maps one schedule entry from JSON: customer, waste stream, dates and a flag for each weekday.
 * The day flags and isOnce arrive as strings, not booleans, so callers must compare their text
 * themselves; every field is nullable.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Key names differ in case and style, such as "PickupDate" beside "service_date"; each must stay
 * exactly as sent, since any other JSON key is silently dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WeeklySchedule(
        @JsonProperty("caticon")
        val caticon: String?,
        @JsonProperty("customer_id")
        val customerId: Int?,
        @JsonProperty("heading")
        val heading: String?,
        @JsonProperty("isFri")
        val isFri: String?,
        @JsonProperty("isMon")
        val isMon: String?,
        @JsonProperty("isOnce")
        val isOnce: String?,
        @JsonProperty("isSat")
        val isSat: String?,
        @JsonProperty("isSun")
        val isSun: String?,
        @JsonProperty("isThu")
        val isThu: String?,
        @JsonProperty("isTue")
        val isTue: String?,
        @JsonProperty("isWed")
        val isWed: String?,
        @JsonProperty("PickupDate")
        val pickupDate: String?,
        @JsonProperty("pickup_waste_stream_id")
        val pickupWasteStreamId: Int?,
        @JsonProperty("schedule_created_at")
        val scheduleCreatedAt: String?,
        @JsonProperty("waste_stream_name")
        val wasteStreamName: String?,
        @JsonProperty("service_date")
        val serviceDate: String?
)
