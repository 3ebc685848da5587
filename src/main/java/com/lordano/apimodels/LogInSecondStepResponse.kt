/*
 * Models the second login step's reply; here "accountsList" maps to one AccountsListObject rather
 * than the list used in the first step.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lacks ignoreUnknown, so how unlisted keys are handled depends on the mapper's settings.
 */
data class LogInSecondStepResponse(@JsonProperty("accountsList"         ) val accountsListObject: AccountsListObject?,
                                   @JsonProperty("is_multiple_account"  ) val isMultipleAccount: Boolean?,
                                   @JsonProperty("message"              ) val message: String?,
                                   @JsonProperty("status"               ) val status: Boolean? )
