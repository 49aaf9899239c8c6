/*
 * Describes the pay-later widget on the payment page: a title and its option item configs, read
 * from JSON keys "title" and "data".
 */
package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName

data class PayLaterContainerWidgetConfig(
    @SerializedName("title") val title: String?,
    @SerializedName("data") val data: List<PaymentOptionItemConfig>?
) : PaymentPageItemConfig() {

    override fun getWidgetId(): Int = 1010

    override fun getType(): String? = "paylater_widget"

    /**
     * Returns null for any input, and the Nothing? return type allows no other value.
     */
    override fun getDiffableChangeInConfig(config: PaymentPageItemConfig?): Nothing? {
        return null
    }
}
