package com.lormevan.consumer.softcheckin.manualCheckIn.locationError

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The error's title with its colour, and its icon with its colour. */
@Parcelize
data class LocationErrorWidgetWidgetData(
    val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null
) : Parcelable
