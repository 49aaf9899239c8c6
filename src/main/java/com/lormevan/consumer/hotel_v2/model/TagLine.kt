package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The one-line tag shown under a hotel's name. */
class TagLine : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagLine> {
            override fun createFromParcel(parcel: Parcel) = TagLine()

            override fun newArray(size: Int): Array<TagLine?> = arrayOfNulls(size)
        }
    }
}
