/*
 * Holds the nullable "customer_email" entry of a contact error message; any other keys are
 * ignored.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResidentcontactErrorMessage(
    @JsonProperty("customer_email")
    val customerEmail: String?
)
