/*
 * Holds one parent business category read from JSON by Jackson, with its children nested as
 * ChildCategories entries; keys not declared here are skipped on reading.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BusinessCategory(
    @JsonProperty("business_cat_icon") val businessCatIcon: String?,
    @JsonProperty("business_cat_icon_full_path") val businessCatIconFullPath: String?,
    @JsonProperty("business_cateogry_name") val businessCateogryName: String?,
    @JsonProperty("child_categories") val childCategories: List<ChildCategories>?,
    @JsonProperty("id") val id: Int?,
    @JsonProperty("isExpanded") var isExpanded: Boolean = false,
    @JsonProperty("parentSelected") var parentSelected: Boolean = false,
    @JsonProperty("childSelected") var  childSelected: Boolean = false

)
