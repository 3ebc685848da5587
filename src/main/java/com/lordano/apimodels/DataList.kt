/*
 * Binds one account entry, with its operator id, from JSON.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Without ignoreUnknown, Jackson's default rejects any unmapped key.
 */
data class DataList(
    @JsonProperty("account_name") val accountName: String?,
    @JsonProperty("address") val address: String?,
    @JsonProperty("logo") val logo: String?,
    @JsonProperty("operator_id") val operatorId: Int?
)
