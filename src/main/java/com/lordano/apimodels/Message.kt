/*
 * Models one message read from JSON, with heading, content, image and an id; the date and time
 * come as separate strings.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The is_pickup and is_read flags are typed as strings, not booleans, and unknown keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Message(@JsonProperty("content") val content: String?,
                   @JsonProperty("date") val date: String?,
                   @JsonProperty("heading") val heading: String?,
                   @JsonProperty("id") val id: Int?,
                   @JsonProperty("image") val image: String?,
                   @JsonProperty("is_pickup") val isPickup: String?,
                   @JsonProperty("is_read") val isRead: String?,
                   @JsonProperty("time") val time: String?)
