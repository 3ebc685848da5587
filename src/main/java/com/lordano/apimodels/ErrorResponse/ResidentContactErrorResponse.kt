/*
 * Maps an error reply whose "message" object holds contact field errors, plus a nullable "status"
 * boolean; unknown JSON keys are skipped.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResidentContactErrorResponse(
    @JsonProperty("message")
    val residentcontactErrorMessage: ResidentcontactErrorMessage?,
    @JsonProperty("status")
    val status: Boolean?
)
