/*
 * Holds an event's fields, which Gson writes and reads under the snake_case keys given in the
 * annotations.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class EventAttributes(
    val name: String,
    val description: String,
    val location: String,
    @SerializedName("geo_location")
    val geoLocation: MutableList<Double> = ArrayList(),
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String,
    @SerializedName("image_ids")
    val images: MutableList<Long> = ArrayList(),
    @SerializedName("route_ids")
    val routes: MutableList<Long> = ArrayList(),
)
