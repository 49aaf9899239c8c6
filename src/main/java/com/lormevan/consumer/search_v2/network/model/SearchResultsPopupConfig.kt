package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The listing's popup (SearchResultsPopupView), whose tap opens its positive CTA. */
data class SearchResultsPopupConfig(
    @SerializedName("data")
    val data: SearchResultsPopupData?
) : OyoWidgetConfig() {

    override fun getType(): String = "popup"

    override fun getTypeInt(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsPopupConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchResultsPopupConfig(parcel.readString()?.let { Gson().fromJson(it, SearchResultsPopupData::class.java) })

        override fun newArray(size: Int): Array<SearchResultsPopupConfig?> = arrayOfNulls(size)
    }
}
