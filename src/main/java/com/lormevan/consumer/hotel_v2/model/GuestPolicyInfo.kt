package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The guest policy line shown above the booking button. */
class GuestPolicyInfo : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestPolicyInfo> {
            override fun createFromParcel(parcel: Parcel) = GuestPolicyInfo()

            override fun newArray(size: Int): Array<GuestPolicyInfo?> = arrayOfNulls(size)
        }
    }
}
