package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The messages of the sticky message widget; the first one is shown. */
data class StickyMessageData @JvmOverloads constructor(
    @SerializedName("content_list") val contentList: List<StickyMessageItem>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(contentList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StickyMessageData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StickyMessageData {
                val v = List(1) { parcel.readValue(StickyMessageData::class.java.classLoader) }
                return StickyMessageData(v[0] as List<StickyMessageItem>?)
            }

            override fun newArray(size: Int): Array<StickyMessageData?> = arrayOfNulls(size)
        }
    }
}
