package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The promotions that a promotions widget lists. */
@Parcelize
data class PromotionsWidgetData(
    @SerializedName("promotions") val promotionsList: List<PromotionItem>? = null
) : Parcelable
