package com.lormevan.consumer.bookingextension.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** Shown when the stay can't be extended: why, and a cta to hotels nearby. */
@Parcelize
data class UnavailableExtensionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("nearby_cta") val nearbyCta: CTA? = null
) : Parcelable
