/*
 * Maps a JSON reply that carries a message text and a status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and absent ones become null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerProfileEditNameResponse (
@JsonProperty ("message") val message: String?,
@JsonProperty ("status") val status: Boolean?
)
