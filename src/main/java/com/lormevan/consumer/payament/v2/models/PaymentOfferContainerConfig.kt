/*
 * Configures the offers section of the payment page: a title, a call-to-action and a list of
 * option items, each read from JSON and null by default.
 */
package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import unnamed.DiffableChange

data class PaymentOfferContainerConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("cta") val ctaAction: CTA? = null,
    @SerializedName("data") val itemList: List<PaymentOptionItemConfig?>? = null
) : PaymentPageItemConfig() {

    override fun getWidgetId(): Int = 1002

    override fun getType(): String = "offers"

    override fun getDiffableChangeInConfig(config: PaymentPageItemConfig?): DiffableChange<Any>? {
        return null
    }

    /**
     * Equal only when the superclass check passes and title, call-to-action, item list and id all
     * match; id is checked on its own because it is not a constructor property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOfferContainerConfig) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (ctaAction != other.ctaAction) return false
        if (itemList != other.itemList) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, so equal objects get equal hashes; a null field
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (ctaAction?.hashCode() ?: 0)
        result = 31 * result + (itemList?.hashCode() ?: 0)
        result = 31 * result + id
        return result
    }
}
