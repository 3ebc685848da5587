/*
 * Top-level Jackson reply holding the BusinessCategory list and a status flag; either may be null,
 * and unknown keys are ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CommercialSelectIndustryResponse(
    @JsonProperty("businessCategories") val businessCategories: List<BusinessCategory>?,
    @JsonProperty("status") val status: Boolean?
)
