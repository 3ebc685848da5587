/*
 * Carries the error text for the user contact detail field.
 */
package com.lordano.apimodels.ErrorResponse

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileEmailMobileEditMessage(
    @JsonProperty("user_contact_detail")
    val userContactDetail: String?
)
