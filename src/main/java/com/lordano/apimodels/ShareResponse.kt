/*
 * Jackson model for a response holding a nullable download_link string and a nullable status flag,
 * skipping any other keys.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)

data class ShareResponse(
    @JsonProperty("download_link")
    val downloadLink: String?,

    @JsonProperty("status")
    val status: Boolean?
)
