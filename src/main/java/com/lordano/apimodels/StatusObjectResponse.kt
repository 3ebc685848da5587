/*
 * Jackson model for a reply carrying a nullable message and a nullable status flag; any other JSON
 * keys are skipped.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusObjectResponse(

    @JsonProperty("message")
    val message: String?,

    @JsonProperty("status")
    val status: Boolean?
)
