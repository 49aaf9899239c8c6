package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The listing's corporate banner (SearchResultsCorporateInfoView). */
data class SearchResultsCorporateInfoConfig(
    @SerializedName("data")
    val data: SearchResultsCorporateData?
) : OyoWidgetConfig() {

    override fun getType(): String = "corporate_info"

    override fun getTypeInt(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsCorporateInfoConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchResultsCorporateInfoConfig(parcel.readString()?.let { Gson().fromJson(it, SearchResultsCorporateData::class.java) })

        override fun newArray(size: Int): Array<SearchResultsCorporateInfoConfig?> = arrayOfNulls(size)
    }
}
