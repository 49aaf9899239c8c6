/*
 * A widget config that wraps one optional Data and reports a fixed type string and type number. It
 * parcels the Data behind a 0/1 presence flag.
 */
package com.lormevan.consumer.home_checkout.model.widgetconfigs

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class TitleSubtitleImageConfig(
    val data: Data? = null
) : OyoWidgetConfig() {
    override fun getType(): String = "title_subtitle_image"

    override fun getTypeInt(): Int = 212

    /**
     * A flag of 0 gives null data, and any other value reads a Data from the bytes that follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else Data.CREATOR.createFromParcel(parcel) },
    ) {

    }

    /**
     * The flag is written first so the Parcel constructor can tell an absent Data from a present
     * one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TitleSubtitleImageConfig> {
        override fun createFromParcel(parcel: Parcel): TitleSubtitleImageConfig {
            return TitleSubtitleImageConfig(parcel)
        }

        override fun newArray(size: Int): Array<TitleSubtitleImageConfig?> {
            return arrayOfNulls(size)
        }
    }
}
