package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class FilterPageHeaderConfig(
    @SerializedName("data")
    val data: FilterHeaderData?
) : OyoWidgetConfig() {

    override fun getType(): String = "filter_page_header"

    override fun getTypeInt(): Int = 244

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<FilterPageHeaderConfig> {
        override fun createFromParcel(parcel: Parcel) =
            FilterPageHeaderConfig(parcel.readString()?.let { Gson().fromJson(it, FilterHeaderData::class.java) })

        override fun newArray(size: Int): Array<FilterPageHeaderConfig?> = arrayOfNulls(size)
    }
}
