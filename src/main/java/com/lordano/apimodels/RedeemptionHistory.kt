/*
 * Maps one redemption record, keeping creation date and time as separate strings and the redeemed
 * points as a string, not a number.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and every field is nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RedeemptionHistory(
    @JsonProperty("created_date")
    val createdDate: String?,
    @JsonProperty("created_time")
    val createdTime: String?,
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("points_redeem")
    val pointsRedeem: String?
)
