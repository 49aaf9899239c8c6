package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The category (brand tag) a hotel belongs to. */
class HotelCategory : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelCategory> {
            override fun createFromParcel(parcel: Parcel) = HotelCategory()

            override fun newArray(size: Int): Array<HotelCategory?> = arrayOfNulls(size)
        }
    }
}
