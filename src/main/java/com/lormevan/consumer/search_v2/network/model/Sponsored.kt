package com.lormevan.consumer.search_v2.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The sponsored tag of a row of hotels or a hotel card: its label, its colour and size, and the code of its icon. */
@Parcelize
data class Sponsored(
    @SerializedName("label") val label: String?,
    @SerializedName("icon_code") val iconCode: Int?,
    @SerializedName("label_color") val labelColor: String? = null,
    @SerializedName("label_size") val labelSize: Float? = null
) : Parcelable
