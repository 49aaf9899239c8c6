package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * A place near the hotel. A place picked from the search has no position until its route comes
 * back with one.
 */
class NearbyPlace(
    @SerializedName("place_id") private val placeId: String? = null,
    @SerializedName("title") private val title: String? = null
) {
    @SerializedName("icon_code")
    private var iconCode: Int? = null

    @SerializedName("latitude")
    private var latitude: Double? = null

    @SerializedName("longitude")
    private var longitude: Double? = null

    fun getTitle() = title

    fun getIconCode() = iconCode

    fun setLatitude(latitude: Double?) {
        this.latitude = latitude
    }

    fun setLongitude(longitude: Double?) {
        this.longitude = longitude
    }

    fun getLatLng() = LatLng(latitude ?: 0.0, longitude ?: 0.0)
}
