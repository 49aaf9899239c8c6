package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The corporate account row of the payment page (option 2011); paying starts its mode directly. */
@Parcelize
data class CorporateWidgetConfig(
    @SerializedName("data") val data: CorporateOptionInfo? = null
) : PaymentOptionItemConfig() {
    override fun getType(): String = "corporate_account"
    override fun getTypeInt(): Int = 2011
    override fun getPaymentMode(): String? = data?.mode
    override fun getModeName(): String? = data?.modeName
    override fun getDisplayName(): String? = data?.modeName
    override fun getModeImageUrl(): String? = data?.imageUrl
}
