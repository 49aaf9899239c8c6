package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The sticky booking footer of the checkout sheet. */
class CheckoutExpStickyBookingWidgetConfig @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: CheckoutExpStickyBookingData? = null
) : OyoWidgetConfig() {
    override fun getType(): String = "checkout_exp_sticky_booking"

    override fun getTypeInt(): Int = 207

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(title)
        dest.writeValue(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpStickyBookingWidgetConfig> {
            override fun createFromParcel(parcel: Parcel): CheckoutExpStickyBookingWidgetConfig {
                val loader = CheckoutExpStickyBookingWidgetConfig::class.java.classLoader
                return CheckoutExpStickyBookingWidgetConfig(parcel.readValue(loader) as String?, parcel.readValue(loader) as CheckoutExpStickyBookingData?)
            }

            override fun newArray(size: Int): Array<CheckoutExpStickyBookingWidgetConfig?> = arrayOfNulls(size)
        }
    }
}
