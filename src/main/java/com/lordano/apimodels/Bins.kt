/*
 * Maps a bin entry from JSON; unlike the other models it is a plain class, so equality is by
 * reference.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only textboxvalue is a var, so it alone can change after deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Bins (
    @JsonProperty("id") val id: Int?,
    @JsonProperty("bin_name") val bin_name: String?,
    @JsonProperty("bin_quantity") val bin_quantity: Int?,
    @JsonProperty("bin_id") val bin_id: Int?,

    @JsonProperty("textboxvalue") var textboxvalue : String?
)
