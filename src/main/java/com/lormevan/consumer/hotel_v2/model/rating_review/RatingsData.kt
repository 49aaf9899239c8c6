package com.lormevan.consumer.hotel_v2.model.rating_review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A rating as shown: its value text (e.g. "4.2") and badge colour. */
data class RatingsData @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, bgColor).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingsData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RatingsData {
                val v = List(2) { parcel.readValue(RatingsData::class.java.classLoader) }
                return RatingsData(v[0] as String?, v[1] as String?)
            }

            override fun newArray(size: Int): Array<RatingsData?> = arrayOfNulls(size)
        }
    }
}
