/*
 * Its "message" key holds an object, read into ProfileEmailMobileEditMessage, beside a boolean
 * status.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileEmailMobileEditResponse(
    @JsonProperty("message")
    val profileEmailMobileEditMessage: ProfileEmailMobileEditMessage?,
    @JsonProperty("status")
    val status: Boolean?
)
