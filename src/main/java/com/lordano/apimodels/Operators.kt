/*
 * Binds one page of an operator list from JSON: its entries, the page size and page number as
 * strings, and an Int total.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

data class Operators(
    @JsonProperty("data")
    val dataList: List<DataList>?,
    @JsonProperty("page_limit")
    val pageLimit: String?,
    @JsonProperty("page_no")
    val pageNo: String?,
    @JsonProperty("total_operators")
    val totalOperators: Int?
)
