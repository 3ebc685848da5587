/*
 * Jackson model for a JSON reply holding a status flag and a list of Message entries.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored, and any missing key leaves its nullable field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationAllElsazaResponse(

    @JsonProperty("message")
    val message: List<Message>?,

    @JsonProperty("status")
    val status: Boolean?
)
