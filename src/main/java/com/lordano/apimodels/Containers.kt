/*
 * Models one bin entry read from JSON, pairing the numeric bin_quantity with the string
 * textboxvalue.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * textboxvalue is the only var, so it is the one field that can change after Jackson creates the
 * object; absent keys become null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Containers (@JsonProperty ("id" ) val  id :Int?,
                       @JsonProperty ("container_name") val container_name: String?,
                       @JsonProperty ("bin_name") val bin_name: String?,

                       @JsonProperty ("bin_quantity") val bin_quantity: Int?,
                       @JsonProperty ("textboxvalue") var textboxvalue: String?
                       )
