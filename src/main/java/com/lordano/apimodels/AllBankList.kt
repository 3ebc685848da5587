/*
 * Maps one bank record from JSON; every field is nullable, and createdAt and updatedAt stay raw
 * strings rather than parsed dates.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and gateway is typed Any? so it accepts whatever JSON value arrives
 * there, whether object, string or number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AllBankList(
    @JsonProperty("active") val active: Boolean?,
    @JsonProperty("bank_logo") val bankLogo: String?,
    @JsonProperty("code") val code: String?,
    @JsonProperty("country") val country: String?,
    @JsonProperty("createdAt") val createdAt: String?,
    @JsonProperty("currency") val currency: String?,
    @JsonProperty("gateway") val gateway: Any?,
    @JsonProperty("id") val id: Int?,
    @JsonProperty("is_deleted") val isDeleted: Boolean?,
    @JsonProperty("longcode") val longcode: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("pay_with_bank") val payWithBank: Boolean?,
    @JsonProperty("slug") val slug: String?,
    @JsonProperty("type") val type: String?,
    @JsonProperty("updatedAt") val updatedAt: String?
)
