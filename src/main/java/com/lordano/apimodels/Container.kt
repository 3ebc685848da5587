/*
 * Holds one container record that Jackson builds from JSON, keeping both quantity fields as
 * strings rather than numbers.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and every field is nullable, so a missing key gives null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Container (@JsonProperty("bindetails") val bindetails: String?, @JsonProperty("id") val id:Int?,
                      @JsonProperty("quantityingms") val quantityingms: String?,
                      @JsonProperty("quantityinkg") val quantityinkg: String?,
                      @JsonProperty ("waste_stream_name") val wasteStreamName: String?)
