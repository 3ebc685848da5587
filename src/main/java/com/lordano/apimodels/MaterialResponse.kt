/*
 * Carries a status flag and the "wastestreams" list; unknown keys are ignored, and absent ones
 * become null.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MaterialResponse(@JsonProperty("status") val status: Boolean?,
                            @JsonProperty("wastestreams") val wastestreams: List<Wastestream>?)
