package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** A rate plan (bundle) of a room category: its name, prices, description lines, tag and the action that selects it. */
@Parcelize
data class MrcPlanItem(
    @SerializedName("bundle_booking_data") val bundleBookingData: String? = null,
    @SerializedName("bundle_id") val bundleId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subtitle_list") val subtitleList: List<IconSubtitleItem>? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("config") val config: String? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("select_cta") val selectCta: CTA? = null,
    @SerializedName("discount_percentage") val discountPercentage: String? = null,
    @SerializedName("tag_data") val tagData: TagData? = null
) : Parcelable
