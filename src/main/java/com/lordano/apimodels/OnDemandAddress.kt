/*
 * Jackson model for one address entry. Country, state and city each come as an Int id paired with
 * a display name, and the two availability flags are kept as strings rather than booleans.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isSelected is the only var and defaults to false, so it can be flipped after parsing. Because it
 * sits in the primary constructor, flipping it changes equals and hashCode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OnDemandAddress(

    @JsonProperty("address")
    val address: String?,

    @JsonProperty("id")
    val id: Int?,

    @JsonProperty("account_id")
    val account_id: Int?,

    @JsonProperty("country")
    val country: Int?,

    @JsonProperty("country_name")
    val country_name: String?,

    @JsonProperty("state")
    val state: Int?,

    @JsonProperty("state_name")
    val state_name: String?,

    @JsonProperty("city")
    val city: Int?,

    @JsonProperty("city_name")
    val city_name: String?,

    @JsonProperty("is_trash_available")
    val is_trash_available: String?,

    @JsonProperty("is_recyclable_available")
    val is_recyclable_available: String?,

    @JsonProperty("isSelected")
    var isSelected: Boolean = false

)
