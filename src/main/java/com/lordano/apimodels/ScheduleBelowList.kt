/*
 * Holds one pickup schedule entry mapped from JSON by Jackson: customer and pickup ids, waste
 * stream name, weekday and isOnce flags, dates, address, status and a nested list of Bins. Every
 * property is nullable and kept as the type given here, so the weekday flags and dates stay
 * Strings and callers must parse them.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScheduleBelowList(

        @JsonProperty("caticon")
        val caticon: String?,

        @JsonProperty("customer_id")
        val customerId: Int?,

        @JsonProperty("waste_stream_name")
        val wasteStreamName: String?,

        @JsonProperty("pickup_id")
        val pickupid: Int?,

        @JsonProperty("pickup_waste_stream_id")
        val pickupwasteid: Int?,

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

        @JsonProperty("schedule_created_at")
        val scheduleCreatedAt: String?,


        @JsonProperty("address")
        val address: String?,


    @JsonProperty("pickup_status")
    val pickupStatus: String?,


        @JsonProperty("bins")
        val bins: List<Bins>?

)
