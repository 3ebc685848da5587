/*
 * Jackson decodes a reply to a resent mobile OTP into this class.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

data class ResidentResentMobileOtpResponse(
    @JsonProperty("customer_id") val customerId: String?,
    @JsonProperty("is_otp_sent") val isOtpSent:String?,
    @JsonProperty("message") val message:String?,
    @JsonProperty("status") val status: Boolean?,
    @JsonProperty("update_id") val updateId:Int?
)
