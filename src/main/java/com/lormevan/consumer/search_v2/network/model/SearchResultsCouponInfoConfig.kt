package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The listing's coupon banner (SearchResultsCouponInfoView). */
data class SearchResultsCouponInfoConfig(
    @SerializedName("data")
    val data: SearchResultsCouponInfo?
) : OyoWidgetConfig() {

    override fun getType(): String = "coupon_info"

    override fun getTypeInt(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsCouponInfoConfig> {
        override fun createFromParcel(parcel: Parcel) =
            SearchResultsCouponInfoConfig(parcel.readString()?.let { Gson().fromJson(it, SearchResultsCouponInfo::class.java) })

        override fun newArray(size: Int): Array<SearchResultsCouponInfoConfig?> = arrayOfNulls(size)
    }
}
