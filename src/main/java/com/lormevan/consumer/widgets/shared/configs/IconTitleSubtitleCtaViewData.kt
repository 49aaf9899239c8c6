package com.lormevan.consumer.widgets.shared.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A row with an icon, a title and subtitle, and a CTA (e.g. a policy line of the dates/guests widget). */
data class IconTitleSubtitleCtaViewData @JvmOverloads constructor(
    @SerializedName("cta") val cta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("show_divider") val showDivider: Boolean? = null,
    @SerializedName("icon") val iconConfig: IconConfig? = null,
    @SerializedName("title") val title: TextItemConfig? = null,
    @SerializedName("subtitle") val subtitle: TextItemConfig? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(cta, showDivider, iconConfig, title, subtitle).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconTitleSubtitleCtaViewData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): IconTitleSubtitleCtaViewData {
                val v = List(5) { parcel.readValue(IconTitleSubtitleCtaViewData::class.java.classLoader) }
                return IconTitleSubtitleCtaViewData(
                    v[0] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[1] as Boolean?,
                    v[2] as IconConfig?, v[3] as TextItemConfig?, v[4] as TextItemConfig?
                )
            }

            override fun newArray(size: Int): Array<IconTitleSubtitleCtaViewData?> = arrayOfNulls(size)
        }
    }
}
