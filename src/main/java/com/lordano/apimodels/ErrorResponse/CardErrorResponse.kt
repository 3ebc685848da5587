/*
 * The JSON "message" object maps to CardErrorMessage and "status" to a nullable flag; unknown keys
 * are skipped.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardErrorResponse(
    @JsonProperty("message")
    val cardErrorMessage: CardErrorMessage?,
    @JsonProperty("status")
    val status: Boolean?
)
