/*
 * Jackson model of a waste stream entry with id, name and an icon typed Any? that accepts any JSON
 * value; unknown keys are skipped.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChildCategory(
    @JsonProperty("icon") val icon: Any?,
    @JsonProperty("id") val id: Int?,
    @JsonProperty("waste_stream_name") val wasteStreamName: String?
)
