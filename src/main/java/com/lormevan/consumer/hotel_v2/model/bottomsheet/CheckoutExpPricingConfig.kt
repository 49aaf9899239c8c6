package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The pricing widget of the checkout sheet: its title and payment options. */
class CheckoutExpPricingConfig @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: CheckoutExpPricingData? = null
) : OyoWidgetConfig() {
    override fun getType(): String = "checkout_exp_pricing"

    override fun getTypeInt(): Int = 206

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(title)
        dest.writeValue(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpPricingConfig> {
            override fun createFromParcel(parcel: Parcel): CheckoutExpPricingConfig {
                val loader = CheckoutExpPricingConfig::class.java.classLoader
                return CheckoutExpPricingConfig(parcel.readValue(loader) as String?, parcel.readValue(loader) as CheckoutExpPricingData?)
            }

            override fun newArray(size: Int): Array<CheckoutExpPricingConfig?> = arrayOfNulls(size)
        }
    }
}
