/*
 * Jackson maps a schedule list reply here, binding the schedules array into ScheduleBelowList
 * items.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable, so a missing key leaves null rather than failing; extra keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RequestapickupScheduleBelowListResponse(
    @JsonProperty("schedules") val schedulebelowlist: List<ScheduleBelowList>?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("message") val message: String?
)
