/*
 * Holds a distance label with its badge id and label color, parsed from JSON through the Gson
 * names and passed between Android components as a Parcelable. The parcel constructor reads the
 * three strings in the same order writeToParcel writes them, so both must change together.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelDistance(
    @SerializedName("label") val label: String?,
    @SerializedName("badge_id") val badgeId: String?,
    @SerializedName("label_color") val labelColor: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(badgeId)
        out.writeString(labelColor)
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDistance?> {
            override fun createFromParcel(parcel: Parcel): HotelDistance {
                return HotelDistance(parcel = parcel)
            }

            override fun newArray(size: Int): Array<HotelDistance?> {
                return arrayOfNulls(size = size)
            }
        }
    }
}
