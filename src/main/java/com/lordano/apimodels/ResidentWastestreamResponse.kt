/*
 * Carries the reply to a resident waste-stream request, decoded by Jackson.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * inserted_cust_id is read as a string, unlike the Int customer_id in the extension address reply;
 * unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResidentWastestreamResponse(
@JsonProperty("customer_type") val customerType:String?,
@JsonProperty("inserted_cust_id") val insertedCustId:String?,
@JsonProperty("status") val status:Boolean?
)
