/*
 * Jackson model for a JSON reply that bundles the address, waste stream and container choices with
 * a status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON keys "address" and "wastestream" map to differently named properties, and
 * is_multiple_address arrives as a String, not a Boolean.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OnDemandRequestWasteStreamResponse(

    @JsonProperty("address")
    val ondemandaddress: List<OnDemandAddress>?,

    @JsonProperty("is_multiple_address")
    val isMultipleAddress: String?,

    @JsonProperty("status")
    val status: Boolean?,

    @JsonProperty("wastestream")
    val ondemandwastestream: List<OnDemandWastestream>?,

    @JsonProperty("containers")
    val containers: List<Containers>?
)
