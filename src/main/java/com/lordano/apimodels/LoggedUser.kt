/*
 * Holds the logged-in account and customer details read from JSON, mapping snake_case keys to
 * camelCase properties; every field is nullable, so absent keys yield null.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both ids arrive as integers while the logo is read as a string, and unlisted keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoggedUser(@JsonProperty("account_id"    ) val accountId: Int?,
                      @JsonProperty("account_logo"  ) val accountLogo: String?,
                      @JsonProperty("account_name"  ) val accountName: String?,
                      @JsonProperty("business_name" ) val businessName: String?,
                      @JsonProperty("customer_email") val customerEmail: String?,
                      @JsonProperty("customer_id"   ) val customerId: Int?,
                      @JsonProperty("customer_name" ) val customerName: String?,
                      @JsonProperty("customer_type" ) val customerType: String?)
