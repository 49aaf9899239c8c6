package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One stay type: its title, duration, price, check-in/out times and what choosing it does. */
data class StayTypeDetails @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("duration_text") val durationText: String? = null,
    @SerializedName("price_text") val priceText: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("checkin_time") val checkInTime: String? = null,
    @SerializedName("checkout_time") val checkOutTime: String? = null,
    @SerializedName("cta") val cta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("popup") val popupData: PopupData? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, durationText, priceText, type, selected, checkInTime, checkOutTime, cta, popupData).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StayTypeDetails> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StayTypeDetails {
                val v = List(9) { parcel.readValue(StayTypeDetails::class.java.classLoader) }
                return StayTypeDetails(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as Boolean?, v[5] as String?, v[6] as String?, v[7] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[8] as PopupData?)
            }

            override fun newArray(size: Int): Array<StayTypeDetails?> = arrayOfNulls(size)
        }
    }
}
