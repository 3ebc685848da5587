/*
 * Uses the same message-plus-status shape as the other error responses, with "message" read into
 * CommercialErrorMessage; unknown JSON keys are ignored.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CommercialContactErrorResponse(
    @JsonProperty("message")
    val commercialErrorMessage: CommercialErrorMessage?,
    @JsonProperty("status")
    val status: Boolean?
)
