package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A two-colour background gradient ("#RRGGBB" colours) drawn at an angle in degrees. */
@Parcelize
data class GradientDrawableWithAngle(
    @SerializedName("start_color") val startColor: String?,
    @SerializedName("end_color") val endColor: String?,
    @SerializedName("angle") val angle: Int?
) : Parcelable
