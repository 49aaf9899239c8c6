package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A corporate account payment option: the mode it pays with, its name and icon. */
@Parcelize
data class CorporateOptionInfo(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("mode_name") val modeName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
) : Parcelable
