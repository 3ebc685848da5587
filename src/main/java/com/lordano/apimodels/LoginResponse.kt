/*
 * Wraps a login reply: the "customer" key is read into the user property, alongside a status flag
 * and message, and unlisted keys are ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginResponse(@JsonProperty("customer" ) val user: User?,
                         @JsonProperty("message"  ) val message: String?,
                         @JsonProperty("status"   ) val status: Boolean?)
