/*
 * Jackson model for a JSON reply holding a status flag and one MessageHauler object.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Here "message" is a single object rather than a list, and extra keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationHaulerResponse(

    @JsonProperty("message")
    val message: MessageHauler?,

    @JsonProperty("status")
    val status: Boolean?
)
