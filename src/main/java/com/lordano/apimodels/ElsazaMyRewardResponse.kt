/*
 * Jackson wrapper for the rewards reply: a status flag plus the summary read from the "lists" key.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ElsazaMyRewardResponse(
    @JsonProperty("lists")
    val mottainaimyrewardlist: ElsazaMyRewardLists?,
    @JsonProperty("status")
    val status: Boolean?
)
