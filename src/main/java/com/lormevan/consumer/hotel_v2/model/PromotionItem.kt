package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One promotion of a promotions widget, with the details that a tap opens. */
@Parcelize
data class PromotionItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("details") val details: BottomSheetDetails? = null
) : Parcelable
