package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The listing's couple-friendly row (SearchResultsCoupleModeView), whose button sets a search parameter. */
data class SearchResultsCoupleModeConfig(
    @SerializedName("data")
    val data: SearchResultsCoupleModeData?
) : OyoWidgetConfig() {

    override fun getType(): String = "couple_mode"

    override fun getTypeInt(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsCoupleModeConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchResultsCoupleModeConfig(parcel.readString()?.let { Gson().fromJson(it, SearchResultsCoupleModeData::class.java) })

        override fun newArray(size: Int): Array<SearchResultsCoupleModeConfig?> = arrayOfNulls(size)
    }
}
