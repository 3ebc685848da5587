/*
 * Jackson model pairing an Operators object with a status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

data class OperatorListResponse(
    @JsonProperty("operators")
    val operators: Operators?,

    @JsonProperty("status")
    val status: Boolean?
)
