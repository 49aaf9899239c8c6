package com.lormevan.consumer.bookingconfirmation.model.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** The discount offered for paying ahead instead of cancelling (PrePaidDiscountView). */
@Parcelize
data class DiscountOfferData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("divider_status") val dividerStatus: Boolean = false,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("caption") val caption: String? = null
) : Parcelable
