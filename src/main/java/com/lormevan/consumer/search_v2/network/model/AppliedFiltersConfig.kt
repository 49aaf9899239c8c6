package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The filter page's header of applied filters; the list is rewritten as filters are picked. */
data class AppliedFiltersConfig(
    @SerializedName("data")
    val data: AppliedFiltersData?
) : OyoWidgetConfig() {

    data class AppliedFiltersData(@SerializedName("list") var list: List<AppliedFilterData?>? = null)

    override fun getType(): String = "applied_filter_header"

    override fun getTypeInt(): Int = 245

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<AppliedFiltersConfig> {
        override fun createFromParcel(parcel: Parcel) =
            AppliedFiltersConfig(parcel.readString()?.let { Gson().fromJson(it, AppliedFiltersData::class.java) })

        override fun newArray(size: Int): Array<AppliedFiltersConfig?> = arrayOfNulls(size)
    }
}
