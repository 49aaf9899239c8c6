package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One message of the sticky message widget. */
data class StickyMessageItem @JvmOverloads constructor(
    @SerializedName("sticky_type") val stickyType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("text_properties") val textProperties: TextProperties? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("icon_code") val iconCode: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("title_properties") val titleProperties: TextProperties? = null,
    @SerializedName("cta") val cta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("duration") val duration: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(stickyType, title, description, textProperties, bgColor, iconCode, iconColor, titleProperties, cta, duration).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StickyMessageItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StickyMessageItem {
                val v = List(10) { parcel.readValue(StickyMessageItem::class.java.classLoader) }
                return StickyMessageItem(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as TextProperties?, v[4] as String?, v[5] as String?, v[6] as String?, v[7] as TextProperties?, v[8] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[9] as Int?)
            }

            override fun newArray(size: Int): Array<StickyMessageItem?> = arrayOfNulls(size)
        }
    }
}
