/*
 * Jackson model of one child business category, as nested in BusinessCategory.childCategories,
 * with unknown keys ignored.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChildCategories(
    @JsonProperty("business_cat_icon") val businessCatIcon: Any?,
    @JsonProperty("business_cat_icon_full_path") val businessCatIconFullPath: String?,
    @JsonProperty("business_cateogry_name") val businessCateogryName: String?,
    @JsonProperty("id") val id: Int?,
    @JsonProperty("parent_id") val parentId: Int?,
    @JsonProperty("is_selected") var isSelected: Boolean = false
)
