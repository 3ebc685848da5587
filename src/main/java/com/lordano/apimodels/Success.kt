/*
 * Holds one pickup record that Jackson reads from JSON, binding each snake_case key to a camelCase
 * Kotlin property through its @JsonProperty name.
 */
package com.lordano.apimodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing the read. Keys match the annotation strings exactly,
 * so images binds to the capitalised "Images" key. containers is the only property typed
 * non-nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Success(

    @JsonProperty("address")
    val address: String?,

    @JsonProperty("containers")
    val containers: List<Container>,

    @JsonProperty("driver_name")
    val driverName: String?,

    @JsonProperty("driver_photo")
    val driverPhoto: String?,

    @JsonProperty("driving_license_number")
    val drivingLicenseNumber: String?,

    @JsonProperty("id")
    val id: Int?,


    @JsonProperty("Images")
    val images: List<Image>?,

    @JsonProperty("order_id")
    val orderId: String?,

    @JsonProperty("picked_by_id")
    val pickedById: String?,

    @JsonProperty("pickup_date")
    val pickupDate: String?,

    @JsonProperty("waste_stream_name")
    val wasteStreamName: String?,

    @JsonProperty("wasteid")
    val wasteid: Int?


)
