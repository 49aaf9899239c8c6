package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A guided filter row of the search listing. */
data class SearchResultsGuidedFilterConfig(
    @SerializedName("data")
    val data: GuidedFilterConfig?
) : OyoWidgetConfig() {

    override fun getType(): String = "search_guided_filter"

    override fun getTypeInt(): Int = 352

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsGuidedFilterConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchResultsGuidedFilterConfig(parcel.readString()?.let { Gson().fromJson(it, GuidedFilterConfig::class.java) })

        override fun newArray(size: Int): Array<SearchResultsGuidedFilterConfig?> = arrayOfNulls(size)
    }
}
