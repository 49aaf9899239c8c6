package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A saved card row of the payment page (option 2002); paying asks for its CVV first. */
@Parcelize
data class StoredCardItemConfig(
    @SerializedName("data") val data: StoredCardConfigData? = null
) : PaymentOptionItemConfig() {
    override fun getType(): String = "stored_card"
    override fun getTypeInt(): Int = 2002
    override fun getPaymentMode(): String? = data?.cardDetails?.cardType
    override fun getModeName(): String? = data?.cardDetails?.cardNumber
    override fun getDisplayName(): String? = data?.cardDetails?.cardNumber
    override fun getModeImageUrl(): String? = data?.cardDetails?.cardTypeImageUrl
}
