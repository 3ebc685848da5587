/*
 * Holds one reward-history record as Jackson reads it from JSON, mapping snake_case keys onto
 * camelCase properties. Every property is nullable, so an absent key leaves null.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys without a matching property are skipped instead of failing deserialization. Points and both
 * weight figures stay strings and are never parsed into numbers here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
 data class RewardHistory(
        @JsonProperty("created_date") val createdDate: String?,
        @JsonProperty("created_time") val createdTime: String?,
        @JsonProperty("id") val id: Int?,
        @JsonProperty("pickup_id") val pickupId: Int?,
        @JsonProperty("points_earn") val pointsEarn: String?,
        @JsonProperty("total_weight_in_gms") val totalWeightInGms: String?,
        @JsonProperty("total_weight_in_kg") val totalWeightInKg: String?,
        @JsonProperty("waste_stream_name") val wasteStreamName: String?)
