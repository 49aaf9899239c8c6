package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Where the home header's search starts: a city, or a point (latitude, longitude). */
@Parcelize
data class SearchConfig(
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
) : Parcelable
