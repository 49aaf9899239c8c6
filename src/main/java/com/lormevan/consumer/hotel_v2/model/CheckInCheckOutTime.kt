package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The hotel's check-in and check-out times. */
class CheckInCheckOutTime : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckInCheckOutTime> {
            override fun createFromParcel(parcel: Parcel) = CheckInCheckOutTime()

            override fun newArray(size: Int): Array<CheckInCheckOutTime?> = arrayOfNulls(size)
        }
    }
}
