package com.lormevan.consumer.home.v2.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig

/** The tabs of a multi-tab hotels widget: one hotels list a tab. */
data class TabsData(
    @field:SerializedName("content_list") val contentList: List<HorizontalHotelsWidgetConfig>? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeList(contentList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabsData> = object : Parcelable.Creator<TabsData> {
            override fun createFromParcel(parcel: Parcel): TabsData =
                @Suppress("UNCHECKED_CAST")
                TabsData(parcel.readArrayList(HorizontalHotelsWidgetConfig::class.java.classLoader) as List<HorizontalHotelsWidgetConfig>?)

            override fun newArray(size: Int): Array<TabsData?> = arrayOfNulls(size)
        }
    }
}
