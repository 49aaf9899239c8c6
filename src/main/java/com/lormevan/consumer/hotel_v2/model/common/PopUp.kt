/*
 * Describes a pop-up with an optional numeric id, icon code and timer and optional texts, filled
 * by Gson and carried as a Parcelable. Nullable ints get a presence flag before their value, while
 * strings go straight through writeString. createFromParcel reads everything back in the write
 * order.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopUp(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("icon_code") val iconCode: Int? = null,
        @SerializedName("heading") val heading: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("timer") val timer: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // With id null and timer 30, the id writes 0 and the timer writes 1, 30. The reader skips
        // the second readInt whenever the flag is 0.
        id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(type)
        iconCode?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(heading)
        writeString(title)
        writeString(subtitle)
        timer?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PopUp> = Creator()
    }

    class Creator : Parcelable.Creator<PopUp> {
        override fun createFromParcel(parcel: Parcel) =  parcel.run {
            // The constructor arguments are evaluated left to right, which matches the write order
            // of writeToParcel field by field.
            PopUp(
                    if (0 == readInt()) null else readInt(),
                    readString(),
                    if (0 == readInt()) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (0 == readInt()) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PopUp>(size)

    }
}
