/*
 * Jackson binding for a JSON reply holding a list of payment methods under "lists", plus a status
 * flag and a message.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and every property is nullable, so callers must handle null for
 * each.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethodResponse (
    @JsonProperty("lists"      ) val paymentmethodlist : List<PaymentMethodList>?,
    @JsonProperty("status"     ) val status            : Boolean?,
    @JsonProperty("message"    ) val message           : String?,
)
