package com.lormevan.consumer.hotel_v2.model.hotelcoupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The coupons a hotel offers (the coupon page and the footer coupon read them). */
data class HotelCouponVM @JvmOverloads constructor(
    @SerializedName("offers") val offers: List<Coupon>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(offers).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelCouponVM> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelCouponVM {
                val v = List(1) { parcel.readValue(HotelCouponVM::class.java.classLoader) }
                return HotelCouponVM(v[0] as List<Coupon>?)
            }

            override fun newArray(size: Int): Array<HotelCouponVM?> = arrayOfNulls(size)
        }
    }
}
