/*
 * Wraps a JSON response pairing a RegResMessage under message with a nullable Boolean under
 * status, ignoring any other keys.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RegistrationErrorResponse (
        @JsonProperty("message")
        val regResMessage: RegResMessage?,
        @JsonProperty("status")
        val status: Boolean?
)
