package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The hotel page header. */
class HotelHeaderData : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelHeaderData> {
            override fun createFromParcel(parcel: Parcel) = HotelHeaderData()

            override fun newArray(size: Int): Array<HotelHeaderData?> = arrayOfNulls(size)
        }
    }
}
