package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A confirmation popup: its title, text, and the change and cancel CTAs. */
data class PopupData @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("change_cta") val changeCTA: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("cancel_cta") val cancelCTA: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, description, changeCTA, cancelCTA).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PopupData {
                val v = List(4) { parcel.readValue(PopupData::class.java.classLoader) }
                return PopupData(v[0] as String?, v[1] as String?, v[2] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[3] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
            }

            override fun newArray(size: Int): Array<PopupData?> = arrayOfNulls(size)
        }
    }
}
