/*
 * Parsed error reply holding the JSON "message" object and "status" flag, both nullable.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonProperty

data class ReportOperatorErrorResponse(
    @JsonProperty("message")
    val errormessage: ErrorMessage?,
    @JsonProperty("status")
    val status: Boolean?
)
