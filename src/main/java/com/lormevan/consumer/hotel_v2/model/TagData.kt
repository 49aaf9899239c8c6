package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A coloured label (e.g. the best-offer tag of a coupon). */
data class TagData @JvmOverloads constructor(
    @SerializedName("label") val label: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(label, textColor, bgColor).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TagData {
                val v = List(3) { parcel.readValue(TagData::class.java.classLoader) }
                return TagData(v[0] as String?, v[1] as String?, v[2] as String?)
            }

            override fun newArray(size: Int): Array<TagData?> = arrayOfNulls(size)
        }
    }
}
