/*
 * Holds the JSON reply to a missed-problem report, which Jackson binds by the mixed-case property
 * names shown.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * pickup_id is typed Any?, so Jackson accepts whatever JSON type arrives there; unknown keys are
 * skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportMissedProblemResponse(
    @JsonProperty("InsertId") val insertId: String?,
    @JsonProperty("pickup_id") val pickupId: Any?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("message") val message:String?
)
