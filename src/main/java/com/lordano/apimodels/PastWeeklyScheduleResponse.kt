/*
 * Binds a JSON reply holding a Myschedule under "myschedule" and a Boolean "status"; either may
 * come back null.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PastWeeklyScheduleResponse(
    @JsonProperty("myschedule")
    val myschedule: Myschedule?,
    @JsonProperty("status")
    val status: Boolean?
)
