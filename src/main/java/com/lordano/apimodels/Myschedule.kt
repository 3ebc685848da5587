/*
 * Jackson model holding two WeeklySchedule lists, bound from the keys "One" and "two" exactly as
 * written.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Myschedule(
    @JsonProperty("One")
    val onDemand: List<WeeklySchedule>?,
    @JsonProperty("two")
    val weeklySchedule: List<WeeklySchedule>?
)
