package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An item of the offers container (type 2006): one payment offer. */
@Parcelize
data class PaymentOffersItemConfig(
    @SerializedName("data") val data: PaymentOfferData?
) : PaymentOptionItemConfig() {
    override fun getPaymentMode(): String? = null

    override fun getType(): String = "payment_offer"

    override fun getModeName(): String? = null

    override fun getTypeInt(): Int = 2006
}
