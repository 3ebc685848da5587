/*
 * Jackson model for a response with a nullable list of BankListDetail entries and a nullable
 * status flag; unknown keys are ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SelectBankAccountElsazaResponse(

    @JsonProperty("lists")
    val lists: List<BankListDetail>?,

    @JsonProperty("status")
    val status: Boolean?
)
