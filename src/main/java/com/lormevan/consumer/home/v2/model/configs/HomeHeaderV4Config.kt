/*
 * Wraps HomeHeaderDataV4 as an OyoWidgetConfig with the type key "home_header_v4" and a fixed
 * numeric id. It is parceled as a presence int, 0 for null or 1 followed by the data, and CREATOR
 * reads it back in the same order.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class HomeHeaderV4Config(@SerializedName("data") val data: HomeHeaderDataV4?)
    : OyoWidgetConfig(), IHomeHeaderConfig {

    override fun getType(): String = "home_header_v4"

    override fun getTypeInt(): Int = 346

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderV4Config> = object : Parcelable.Creator<HomeHeaderV4Config> {
            // A null data round-trips as null: the 0 flag is read, and HomeHeaderDataV4.CREATOR is
            // never called.
            override fun createFromParcel(source: Parcel) = HomeHeaderV4Config(
                    if (source.readInt() == 0) null else HomeHeaderDataV4.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<HomeHeaderV4Config?>(size)
        }
    }
}
