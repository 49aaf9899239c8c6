package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The soft check-in screen's header: its image and the small icon at its right. */
@Parcelize
data class SoftCheckInHeaderData(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("right_icon_url") val rightIconUrl: String? = null
) : Parcelable
