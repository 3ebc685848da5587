/*
 * Jackson model for one message entry, holding text, heading, date, image, a nested Description,
 * and read and pickup flags kept as strings.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Absent keys give null and extra keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageHauler(

    @JsonProperty("content") val content: String?,
    @JsonProperty("date") val date: String?,
    @JsonProperty("description") val description: Description?,
    @JsonProperty("heading") val heading: String?,
    @JsonProperty("id") val id: Int?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("is_pickup") val isPickup: String?,
    @JsonProperty("is_read") val isRead: String?
)
