/*
 * Jackson model of a calendar reply: a nullable list of PickupsCalendarDate entries plus a status
 * flag and message, with unknown keys ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CalederResponse(
    @JsonProperty("pickupsCalendarDate") val pickupsCalendarDate: List<PickupsCalendarDate>?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("message") val message: String?,
)
