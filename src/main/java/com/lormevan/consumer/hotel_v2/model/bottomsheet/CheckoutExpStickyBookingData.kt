package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The booking CTAs of the checkout's sticky footer; defaultSelect is the CTA that matches the selected payment option. */
data class CheckoutExpStickyBookingData @JvmOverloads constructor(
    @SerializedName("default_select") var defaultSelect: Int? = null,
    @SerializedName("ctas") val ctaList: List<com.lormevan.consumer.hotel_v2.model.BookingBtnCta>? = null
) : Parcelable {
    fun getCTAs(): List<com.lormevan.consumer.hotel_v2.model.BookingBtnCta>? = ctaList
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(defaultSelect, ctaList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpStickyBookingData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CheckoutExpStickyBookingData {
                val v = List(2) { parcel.readValue(CheckoutExpStickyBookingData::class.java.classLoader) }
                return CheckoutExpStickyBookingData(v[0] as Int?, v[1] as List<com.lormevan.consumer.hotel_v2.model.BookingBtnCta>?)
            }

            override fun newArray(size: Int): Array<CheckoutExpStickyBookingData?> = arrayOfNulls(size)
        }
    }
}
