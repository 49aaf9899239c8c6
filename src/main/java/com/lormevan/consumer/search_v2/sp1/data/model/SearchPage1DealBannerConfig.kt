package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The first search page's deal banner; with [showCouponSnackbar] its coupon is told as applied. */
class SearchPage1DealBannerConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("show_coupon_snackbar") val showCouponSnackbar: Boolean? = null,
    @SerializedName("data") val data: SearchPage1DealBannerData? = null
) : OyoWidgetConfig() {
    override fun getType() = "sp1_deal_banner"
    override fun getTypeInt() = 0
}
