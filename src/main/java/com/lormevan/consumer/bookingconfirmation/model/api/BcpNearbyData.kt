package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.gson.annotations.SerializedName

/** The booking page's nearby screen: its header, and the hotel with the places around it. */
class BcpNearbyData(
    @SerializedName("header_data") private val headerData: NearbyHeaderData? = null,
    @SerializedName("nearby_places_data") private val nearbyPlacesData: NearbyPlacesData? = null
) {
    fun getHeaderData() = headerData

    fun getNearbyPlacesData() = nearbyPlacesData
}

class NearbyHeaderData(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("image_url") private val imageUrl: String? = null
) {
    fun getTitle() = title

    fun getImageUrl() = imageUrl
}

/** The hotel's place, and the places around it in groups (a tab each). */
class NearbyPlacesData(
    @SerializedName("hotel_data") private val hotelData: NearbyHotelData? = null,
    @SerializedName("places") private val places: List<NearbyPlaces>? = null
) {
    fun getHotelData() = hotelData

    fun getPlaces() = places
}

class NearbyHotelData(
    @SerializedName("latitude") private val latitude: Double? = null,
    @SerializedName("longitude") private val longitude: Double? = null
) {
    fun getLatitude() = latitude

    fun getLongitude() = longitude
}
