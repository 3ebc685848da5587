/*
 * Jackson model for one selectable waste stream, holding its icon, name and numeric id.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isSelected is a var defaulting to false and is part of equals and hashCode, so changing it
 * alters equality.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OnDemandWastestream(

    @JsonProperty("icon")
    val icon: String?,

    @JsonProperty("waste_stream_name")
    val wasteStreamName: String?,

    @JsonProperty("waste_stream_name_id")
    val wasteStreamNameId: Int?,

    @JsonProperty("isSelected")
    var isSelected: Boolean = false
)
