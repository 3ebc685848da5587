/*
 * Jackson model whose cities list reuses StatesItem from another package; both fields are mutable
 * and start null, so a missing key leaves them null.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.elsaza.driver.apimodels.StatesItem

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class CityResponse {
    @JsonProperty("cities")
    var cities: ArrayList<StatesItem>? = null

    @JsonProperty("status")
    var status: Boolean? = null
}
