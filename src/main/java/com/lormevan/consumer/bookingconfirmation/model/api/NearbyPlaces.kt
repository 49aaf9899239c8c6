package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.gson.annotations.SerializedName

/** A group of places near the hotel (e.g. transit, food), shown as a tab. */
class NearbyPlaces(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("places") private val places: List<NearbyPlace?>? = null
) {
    fun getTitle() = title

    fun getPlaces() = places
}
