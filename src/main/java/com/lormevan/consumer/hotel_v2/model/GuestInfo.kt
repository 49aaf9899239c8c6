package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One guest of the booking, as the guest list sheet shows and hands back a picked guest. */
@Parcelize
data class GuestInfo(
    @SerializedName("name") val name: String? = null
) : Parcelable
