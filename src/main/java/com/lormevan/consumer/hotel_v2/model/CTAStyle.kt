package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How the booking button's CTA is drawn. */
class CTAStyle : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CTAStyle> {
            override fun createFromParcel(parcel: Parcel) = CTAStyle()

            override fun newArray(size: Int): Array<CTAStyle?> = arrayOfNulls(size)
        }
    }
}
