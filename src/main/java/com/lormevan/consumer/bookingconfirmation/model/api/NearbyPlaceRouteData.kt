package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.gson.annotations.SerializedName

/** The way from the hotel to a place: its end point, its text (distance, time), its path and bounds. */
class NearbyPlaceRouteData(
    @SerializedName("latitude") private val latitude: Double? = null,
    @SerializedName("longitude") private val longitude: Double? = null,
    @SerializedName("meta_text") private val metaText: String? = null,
    @SerializedName("overview_polyline") private val mapOverviewPolyLine: RoutePolyline? = null,
    @SerializedName("bounds") private val bounds: RouteBounds? = null
) {
    fun getLatitude() = latitude

    fun getLongitude() = longitude

    fun getMetaText() = metaText

    fun getMapOverviewPolyLine() = mapOverviewPolyLine

    fun getBounds() = bounds
}

/** A path in the Encoded Polyline Algorithm Format. */
class RoutePolyline(@SerializedName("points") val points: String? = null)

class RouteBounds(
    @SerializedName("northeast") val northeast: RoutePoint? = null,
    @SerializedName("southwest") val southwest: RoutePoint? = null
)

class RoutePoint(@SerializedName("lat") val lat: Double? = null, @SerializedName("lng") val lng: Double? = null)
