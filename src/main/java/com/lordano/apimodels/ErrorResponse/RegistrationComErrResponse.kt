/*
 * Wraps a JSON response whose message key holds a RegComErrMessage and whose status key holds a
 * nullable Boolean; other keys are ignored.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RegistrationComErrResponse (
        @JsonProperty("message")
        val regComErrMessage: RegComErrMessage?,
        @JsonProperty("status")
        val status: Boolean?
)
