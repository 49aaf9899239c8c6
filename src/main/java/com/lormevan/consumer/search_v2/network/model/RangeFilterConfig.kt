package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class RangeFilterConfig(
    @SerializedName("data")
    val data: RangeFilterData?
) : OyoWidgetConfig() {

    override fun getType(): String = "range_filter"

    override fun getTypeInt(): Int = 234

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The data travels as its JSON form, the shape it came in.
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<RangeFilterConfig> {
        override fun createFromParcel(parcel: Parcel) =
            RangeFilterConfig(parcel.readString()?.let { Gson().fromJson(it, RangeFilterData::class.java) })

        override fun newArray(size: Int): Array<RangeFilterConfig?> = arrayOfNulls(size)
    }
}
