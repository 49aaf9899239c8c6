package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The checkout header: its icon. */
data class CheckoutExpHeaderWidgetData @JvmOverloads constructor(
    @SerializedName("icon_code") val iconCode: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(iconCode).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpHeaderWidgetData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CheckoutExpHeaderWidgetData {
                val v = List(1) { parcel.readValue(CheckoutExpHeaderWidgetData::class.java.classLoader) }
                return CheckoutExpHeaderWidgetData(v[0] as Int?)
            }

            override fun newArray(size: Int): Array<CheckoutExpHeaderWidgetData?> = arrayOfNulls(size)
        }
    }
}
