package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel

/** A coupon that the listing offers: its code, texts, icon and terms link. */
data class SearchResultsCouponInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("tnc_cta") val tncCta: ClickToActionModel? = null
)
