/*
 * Binds one pickup image record, with its pickup id and the pickup_image and image_taken strings,
 * ignoring unknown JSON keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Image(
    @JsonProperty("image_taken") val imageTaken: String?,
    @JsonProperty("pickup_id") val pickupId: Int?,
    @JsonProperty("pickup_image") val pickupImage: String?
)
