package com.lormevan.consumer.search_v2.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The sponsored tag of a row of hotels: its label and the code of its icon. */
@Parcelize
data class Sponsored(
    @SerializedName("label") val label: String?,
    @SerializedName("icon_code") val iconCode: Int?
) : Parcelable
