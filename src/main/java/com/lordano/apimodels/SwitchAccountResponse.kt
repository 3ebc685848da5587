/*
 * Models a JSON reply that nests a LoggedUser and a list of SwitchAccount entries beside its
 * status fields.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys mix snake_case and camelCase exactly as each annotation gives them. isSwitched is read as a
 * String, while status is a Boolean.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SwitchAccountResponse(
    @JsonProperty("is_multiple_account")
    val isMultipleAccount: Boolean?,
    @JsonProperty("loggedUser")
    val loggedUser: LoggedUser?,
    @JsonProperty("message")
    val message: String?,
    @JsonProperty("isSwitched")
    val isSwitched: String?,
    @JsonProperty("status")
    val status: Boolean?,
    @JsonProperty("switchAccount")
    val switchAccount: List<SwitchAccount>?
)
