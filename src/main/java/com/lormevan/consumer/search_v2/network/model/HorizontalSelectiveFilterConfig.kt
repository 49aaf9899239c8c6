package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A filter group shown as rows of chips; the price buckets of the filter page are one. */
data class HorizontalSelectiveFilterConfig(
    @SerializedName("data")
    val data: SelectiveFilterData?
) : OyoWidgetConfig() {

    override fun getType(): String = "selective_horizontal_filter"

    override fun getTypeInt(): Int = 232

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(data)
    }

    companion object CREATOR : Parcelable.Creator<HorizontalSelectiveFilterConfig> {
        override fun createFromParcel(parcel: Parcel) =
            HorizontalSelectiveFilterConfig(parcel.readValue(SelectiveFilterData::class.java.classLoader) as SelectiveFilterData?)

        override fun newArray(size: Int): Array<HorizontalSelectiveFilterConfig?> = arrayOfNulls(size)
    }
}
