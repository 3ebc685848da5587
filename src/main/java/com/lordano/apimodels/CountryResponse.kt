/*
 * Wraps a JSON response holding a list of Country objects and a status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * countries is null, not an empty list, when its key is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CountryResponse (@JsonProperty ("countries") val countries: List<Country>?,
                            @JsonProperty ("status") val status: Boolean?)
