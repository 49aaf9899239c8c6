/*
 * Models the hop deal search widget and carries it as a Parcelable by writing a presence int
 * followed, when present, by the nested data block.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as bgc

data class SearchResultsHopDealConfig(
    @bgc("data") val data: SearchResultsHopDealData?
) : SearchResultWidgetConfig(), Parcelable {

    override fun getType() = "hop_deal"
    override fun getTypeInt() = 236

    /**
     * Reads the presence int written by writeToParcel: zero gives null data, otherwise the nested
     * creator reads the data from the following bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            SearchResultsHopDealData.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsHopDealConfig> {
        override fun createFromParcel(parcel: Parcel): SearchResultsHopDealConfig {
            return SearchResultsHopDealConfig(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultsHopDealConfig?> {
            return arrayOfNulls(size)
        }
    }
}
