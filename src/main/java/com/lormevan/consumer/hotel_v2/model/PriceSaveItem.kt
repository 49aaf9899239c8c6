package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * One row of the hotel page's price-saving list: a coupon or plan with its price, icon, CTAs and an
 * optional price detail banner. isEditCouponVisible is the row's own state, kept across rebinds.
 */
data class PriceSaveItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("image_code") val imageCode: String? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("edit_text") val editText: String? = null,
    @SerializedName("is_disabled") val isDisabled: Boolean? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("has_tooltip") val hasTooltip: Boolean? = null,
    @SerializedName("show_new_pricing") val showNewPricing: Boolean? = null,
    @SerializedName("ctas") val ctas: MutableList<CTA>? = null,
    @SerializedName("price_details") val priceDetails: PriceSaveDetailItem? = null
) {
    var isEditCouponVisible: Boolean = false

    /** The kind of row ("coupon" for a coupon's saving). */
    @SerializedName("type") val type: String? = null

    @SerializedName("strip_color") val stripColor: String? = null
    @SerializedName("bg_color") val bgColor: String? = null
    @SerializedName("price_color") val priceColor: String? = null
    @SerializedName("subtitle_color") val subTitleColor: String? = null
    @SerializedName("tag") val tag: TagData? = null
    @SerializedName("hide_checkbox") val hideCheckbox: Boolean? = null

    /** priceDetails under the name the price-saving list gives it. */
    val banner: PriceSaveDetailItem? get() = priceDetails
}
