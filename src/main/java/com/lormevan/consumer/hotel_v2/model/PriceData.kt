package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The price breakup of the hotel pricing widget: its saving rows (coupons, plans). */
class PriceData(
    @SerializedName("price_saving_list") val priceSavingList: List<PriceSaveItem?>? = null
) : Parcelable {
    override fun describeContents() = 0

    /** The rows are not parcelled: the page reads them from the API's answer. */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceData> {
            override fun createFromParcel(parcel: Parcel) = PriceData()

            override fun newArray(size: Int): Array<PriceData?> = arrayOfNulls(size)
        }
    }
}
