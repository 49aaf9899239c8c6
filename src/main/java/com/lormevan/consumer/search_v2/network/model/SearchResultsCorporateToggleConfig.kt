package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The listing's corporate-mode switch (SearchResultsCorporateToggleView). */
data class SearchResultsCorporateToggleConfig(
    @SerializedName("data")
    val data: SearchResultsCorporateToggleData?
) : OyoWidgetConfig() {

    override fun getType(): String = "corporate_toggle"

    override fun getTypeInt(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsCorporateToggleConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchResultsCorporateToggleConfig(parcel.readString()?.let { Gson().fromJson(it, SearchResultsCorporateToggleData::class.java) })

        override fun newArray(size: Int): Array<SearchResultsCorporateToggleConfig?> = arrayOfNulls(size)
    }
}

/** The switch's title, icon and the search key that it sets. */
data class SearchResultsCorporateToggleData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("toggle_key") val toggleKey: String? = null
)
