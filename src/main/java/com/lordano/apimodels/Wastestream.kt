/*
 * Describes a waste stream read from JSON, with its nested child categories.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only isSelected is a var, so it can change after parsing, and its Kotlin default is false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Wastestream(
    @JsonProperty("child_categories")
    val childCategories: List<ChildCategory>?,
    @JsonProperty("icon")
    val icon: String?,
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("waste_stream_name")
    val wasteStreamName: String?,
    @JsonProperty("isSelected")
    var isSelected: Boolean = false,
)
