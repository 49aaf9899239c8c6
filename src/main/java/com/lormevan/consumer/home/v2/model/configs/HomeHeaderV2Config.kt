/*
 * Wraps HomeHeaderDataV2 as a search-result widget config with the type key "home_header_v2" and a
 * fixed numeric id. It is parceled as one presence int, followed by the data's own fields only
 * when data is non-null.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.search_v2.network.model.SearchResultWidgetConfig

data class HomeHeaderV2Config(@SerializedName("data") val data: HomeHeaderDataV2?) : SearchResultWidgetConfig(), IHomeHeaderConfig {

    override fun getType(): String = "home_header_v2"

    override fun getTypeInt(): Int = 335

    /**
     * Writes only the data field. The matching createFromParcel below reads the same flag and then
     * hands off to HomeHeaderDataV2.CREATOR, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderV2Config> = object : Parcelable.Creator<HomeHeaderV2Config> {
            override fun createFromParcel(source: Parcel) = HomeHeaderV2Config(
                    if (source.readInt() == 0) null else HomeHeaderDataV2.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<HomeHeaderV2Config?>(size)
        }
    }
}
