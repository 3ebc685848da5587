/*
 * Wraps a JSON response holding a nested Customerprofile object and a status flag.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys at this level are skipped, and a missing customerprofile key leaves the field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerProfileResponse (@JsonProperty ("customerprofile") val customerprofile: Customerprofile?,
                                    @JsonProperty ("status") val status: Boolean?)
