package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The header of the checkout sheet. */
class CheckoutExpHeaderWidgetConfig @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: CheckoutExpHeaderWidgetData? = null
) : OyoWidgetConfig() {
    override fun getType(): String = "checkout_exp_header"

    override fun getTypeInt(): Int = 205

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(title)
        dest.writeValue(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpHeaderWidgetConfig> {
            override fun createFromParcel(parcel: Parcel): CheckoutExpHeaderWidgetConfig {
                val loader = CheckoutExpHeaderWidgetConfig::class.java.classLoader
                return CheckoutExpHeaderWidgetConfig(parcel.readValue(loader) as String?, parcel.readValue(loader) as CheckoutExpHeaderWidgetData?)
            }

            override fun newArray(size: Int): Array<CheckoutExpHeaderWidgetConfig?> = arrayOfNulls(size)
        }
    }
}
