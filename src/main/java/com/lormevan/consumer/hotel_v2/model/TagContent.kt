package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One entry of a hotel's facilities list. */
class TagContent : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagContent> {
            override fun createFromParcel(parcel: Parcel) = TagContent()

            override fun newArray(size: Int): Array<TagContent?> = arrayOfNulls(size)
        }
    }
}
