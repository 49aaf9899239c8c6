package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/**
 * A row or button with a title, an icon code and a sub-title (a price in the breakup's footer)
 * that opens its CTA; type tells the manage widget's CTAs apart.
 */
@Parcelize
data class TitleIconCtaInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_code") val iconCode: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable
