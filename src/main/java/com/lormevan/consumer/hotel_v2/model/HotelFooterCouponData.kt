package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The coupon shown in the hotel page footer. */
data class HotelFooterCouponData @JvmOverloads constructor(
    @SerializedName("coupon_title") var couponTitle: String? = null,
    @SerializedName("coupon_code") var couponCode: String? = null,
    @SerializedName("cta") var cta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    /** The payment mode the coupon is for, and whether it is the mode now chosen on the page. */
    @SerializedName("payment_mode") var paymentMode: String? = null

    var paymentModeSame: Boolean? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(couponTitle, couponCode, cta, paymentMode).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFooterCouponData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelFooterCouponData {
                val v = List(4) { parcel.readValue(HotelFooterCouponData::class.java.classLoader) }
                return HotelFooterCouponData(v[0] as String?, v[1] as String?, v[2] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
                    .also { it.paymentMode = v[3] as String? }
            }

            override fun newArray(size: Int): Array<HotelFooterCouponData?> = arrayOfNulls(size)
        }
    }
}
