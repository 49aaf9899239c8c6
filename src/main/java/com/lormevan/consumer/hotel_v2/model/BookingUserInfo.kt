package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The guest entered on the hotel page, sent as the user of the booking request. */
@Parcelize
data class BookingUserInfo(
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phoneNo: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("create_guest") val shouldCreateGuest: Boolean? = null,
) : Parcelable
