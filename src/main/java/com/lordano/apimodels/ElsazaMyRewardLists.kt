/*
 * Maps a rewards summary JSON object through Jackson: point and currency totals, redemption limits
 * and two history lists, with most amounts kept as strings and a few typed as Int.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ElsazaMyRewardLists(
   @JsonProperty("conversion_currency_value")
   val conversionCurrencyValue: String?,
   @JsonProperty("conversion_points_value")
   val conversionPointsValue: String?,
   @JsonProperty("currency_symbol")
   val currencySymbol: String?,
   @JsonProperty("earned_point_percentage")
   val earnedPointPercentage: Int?,
   @JsonProperty("is_redeem")
   val isRedeem: String?,
   @JsonProperty("minimum_points_redeen_allowed")
   val minimumPointsRedeenAllowed: Int?,
   @JsonProperty("miximum_points_redeen_allowed")
   val miximumPointsRedeenAllowed: Int?,
   @JsonProperty("points_away_from_redeemption")
   val pointsAwayFromRedeemption: String?,
   @JsonProperty("redeemptionHistory")
   val redeemptionHistory: List<RedeemptionHistory?>?,
   @JsonProperty("rewardHistory")
   val rewardHistory: List<RewardHistory?>?,
   @JsonProperty("total_available_points")
   val totalAvailablePoints: String?,
   @JsonProperty("total_earn_points")
   val totalEarnPoints: String?,
   @JsonProperty("total_redeem_amount")
   val totalRedeemAmount: String?,
   @JsonProperty("total_redeem_balance")
   val totalRedeemBalance: String?,
   @JsonProperty("total_redeem_points")
   val totalRedeemPoints: String?
)
