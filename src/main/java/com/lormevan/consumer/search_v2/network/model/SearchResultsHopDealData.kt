package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable

/** The data of the listing's hop deal widget (SearchResultsHopDealConfig); it carries no fields that the app reads. */
class SearchResultsHopDealData() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultsHopDealData> {
        override fun createFromParcel(parcel: Parcel) = SearchResultsHopDealData()

        override fun newArray(size: Int): Array<SearchResultsHopDealData?> = arrayOfNulls(size)
    }
}
