/*
 * Wraps a CVV/PIN error reply: a boolean status, a top-level message, and per-field details read
 * from the JSON "data" key.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CvvpinErrorResponse(
    @JsonProperty("data")
    val cvvpin: Cvvpinerrormessage?,
    @JsonProperty("message")
    val message: String?,
    @JsonProperty("status")
    val status: Boolean?
)
