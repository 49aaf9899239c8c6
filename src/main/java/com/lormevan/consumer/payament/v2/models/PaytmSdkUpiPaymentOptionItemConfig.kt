package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The Paytm UPI row of the payment page (option 2010); its data are the Paytm SDK's UPI account. */
@Parcelize
data class PaytmSdkUpiPaymentOptionItemConfig(
    @SerializedName("data") val data: PaytmSdkUpiData? = null,
    @SerializedName("mode_name") private val modeName: String? = null,
    @SerializedName("image_url") private val imageUrl: String? = null
) : PaymentOptionItemConfig() {
    override fun getType(): String = "paytm_upi"
    override fun getTypeInt(): Int = 2010
    override fun getPaymentMode(): String = "PAYTM_UPI"
    override fun getModeName(): String? = modeName
    override fun getDisplayName(): String? = modeName
    override fun getModeImageUrl(): String? = imageUrl
}
