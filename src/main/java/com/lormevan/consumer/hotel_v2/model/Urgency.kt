package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An urgency line of the hotel page (e.g. rooms left). */
data class Urgency @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("primary_text") val primaryText: String? = null,
    @SerializedName("secondary_text") val secondaryText: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, primaryText, secondaryText, iconCode).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Urgency> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Urgency {
                val v = List(4) { parcel.readValue(Urgency::class.java.classLoader) }
                return Urgency(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as Int?)
            }

            override fun newArray(size: Int): Array<Urgency?> = arrayOfNulls(size)
        }
    }
}
