/*
 * A widget config holding optional filter data and a source string, identified by a fixed type
 * name and number. It is parcelled as a presence int, the nested data when present, then the
 * source string, and createFromParcel reads them back in that order.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class VerticalSelectiveFilterConfig(
    @SerializedName("data")
    val data: SelectiveFilterData?,
    @SerializedName("data_source")
    val dataSource: String?
) : OyoWidgetConfig() {

    /**
     * Not written to the parcel, so a recreated instance starts at 0.
     */
    var parentPosition: Int = 0
    override fun getType(): String {
        return "selective_vertical_filter"
    }

    override fun getTypeInt(): Int {
        return 233
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag followed by the nested data, if any
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        dest.writeString(dataSource)
    }

    companion object CREATOR : Parcelable.Creator<VerticalSelectiveFilterConfig> {
        override fun createFromParcel(parcel: Parcel): VerticalSelectiveFilterConfig {
            // Arguments evaluate left to right, so the presence int and nested data are read
            // before the source string, matching the write order.
            return VerticalSelectiveFilterConfig(
                if (parcel.readInt() == 0) null else SelectiveFilterData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerticalSelectiveFilterConfig?> {
            return arrayOfNulls(size)
        }
    }

}
