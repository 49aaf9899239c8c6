package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A single pay-later card item; its options come from the nested "data" object.
 */
@Parcelize
data class PayLaterWidgetConfig(
    @SerializedName("data") val data: PayLaterConfigData?
) : PaymentOptionItemConfig(), Parcelable {

    /**
     * Unlike the other overrides this is a stored property, so it is part of the parcel only if
     * declared in the constructor; here it is fixed.
     */
    override val type: String? = "paylater_cards"

    override val typeInt: Int
        get() = 2008

    /**
     * Null mode and mode name mark this item as not tied to a payment mode.
     */
    override val paymentMode: String?
        get() = null

    override val modeName: String?
        get() = null
}
