/*
 * Maps one country from JSON, reading the country_name key into countryName.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored, and missing ones stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Country (@JsonProperty ("country_name" ) val  countryName :String?,
                    @JsonProperty ("id" ) val  id :Int?
                    )
