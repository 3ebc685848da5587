/*
 * Carries a JSON reply that Jackson reads into nullable fields, each bound to its wire key by
 * @JsonProperty, so Kotlin names can differ, as user_id becomes userId.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrashAvailabilityModelResponse(


    @JsonProperty("action")
    val action: String?,
    @JsonProperty("availability")
    val availability: List<Availability>?,
    @JsonProperty("heading")
    val heading: String?,
    @JsonProperty("isRecyclable")
    val isRecyclable: Boolean?,
    @JsonProperty("isTrash")
    val isTrash: Boolean?,
    @JsonProperty("message")
    val message: String?,
    @JsonProperty("status")
    val status: Boolean?,
    @JsonProperty("isFranchisee")
    val isFranchisee: String?,
    @JsonProperty("user_id")
    val userId: String?
)
