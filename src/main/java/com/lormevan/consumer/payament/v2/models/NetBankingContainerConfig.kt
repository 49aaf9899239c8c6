/*
 * Describes a net-banking section of the payment page: an optional title, a CTA and a list of item
 * configs that Gson reads from the "data" key. getDiffableChangeInConfig returns null for every
 * config passed in, so it offers no diff. Equality and hashing add title, CTA, item list and id to
 * the superclass result.
 */
package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import unnamed.DiffableChange

data class NetBankingContainerConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta")
    val ctaAction: CTA? = null,
    @SerializedName("data")
    val itemList: List<PaymentOptionItemConfig>? = null,
) : PaymentPageItemConfig() {
    override fun getDiffableChangeInConfig(config: PaymentPageItemConfig): DiffableChange<Any>? {
        return null
    }

    override fun getWidgetId(): Int = 1009
    override fun getType(): String = "net_banking"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetBankingContainerConfig) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (ctaAction != other.ctaAction) return false
        if (itemList != other.itemList) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (ctaAction?.hashCode() ?: 0)
        result = 31 * result + (itemList?.hashCode() ?: 0)
        // id is added as it is, with no null fallback, unlike the nullable fields above.
        result = 31 * result + id
        return result
    }
}
