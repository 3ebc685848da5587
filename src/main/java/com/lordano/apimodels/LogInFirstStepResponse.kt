/*
 * Models the first login step's JSON reply: a list of accounts, flags telling single from multiple
 * accounts, and a status with its message.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and any key absent from the reply leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LogInFirstStepResponse(@JsonProperty("accountsList"           ) val accountsList: List<AccountsList>?,
                                  @JsonProperty("is_multiple_account"    ) val isMultipleAccount: Boolean?,
                                  @JsonProperty("isSingle"               ) val isSingle: Boolean?,
                                  @JsonProperty("message"                ) val message: String?,
                                  @JsonProperty("status"                 ) val status: Boolean? )
