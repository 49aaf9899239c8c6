/*
 * Wraps pay-later config data as one payment option item that can be parcelled. It reports fixed
 * string and integer type codes, and no payment mode or mode name.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayLaterWidgetConfig(
    @SerializedName("data") val data: PayLaterConfigData?
) : PaymentOptionItemConfig(), Parcelable {

    /**
     * A fixed type, not part of the parcel.
     */
    override fun getType(): String? = "paylater_cards"

    override fun getTypeInt(): Int = 2008

    /**
     * Null here, so this item carries no payment mode.
     */
    override fun getPaymentMode(): String? = null

    override fun getModeName(): String? = null
}
