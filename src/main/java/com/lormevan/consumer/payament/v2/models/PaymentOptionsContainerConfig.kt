package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import unnamed.DiffableChange

/** The payment options row of the payment page (widget 1008): its options, and more of them behind a toggle. */
data class PaymentOptionsContainerConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("cta") val ctaAction: CTA? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("mode_warning") val modeWarning: String? = null,
    @SerializedName("data") val itemList: List<PaymentOptionItemConfig>? = null,
    @SerializedName("collapsed_text") val collapsedText: String? = null,
    @SerializedName("expanded_text") val expandedText: String? = null,
    @SerializedName("secondary_data") val secondaryItemList: List<PaymentOptionItemConfig>? = null
) : PaymentPageItemConfig() {

    override fun getWidgetId(): Int = 1008

    override fun getType(): String = "payment_options"

    override fun getDiffableChangeInConfig(config: PaymentPageItemConfig?): DiffableChange<Any>? {
        return null
    }
}
