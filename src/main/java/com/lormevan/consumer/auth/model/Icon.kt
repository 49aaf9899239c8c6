package com.lormevan.consumer.auth.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An icon of the icon font: its code, colour, rotation and size in dp. */
@Parcelize
data class Icon(
    @SerializedName("icon_code") val iconCode: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("rotation_angle") val rotationAngle: Float? = null,
    @SerializedName("icon_size") val iconSize: Float? = null
) : Parcelable
