/*
 * Describes a widget with an optional title and optional date and guest data. Gson fills it from
 * JSON, and it travels as a Parcelable. Writing and reading share one layout: the title, a
 * presence int, then the nested DatesGuestsData only when that int is 1.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.Anchorable

data class DatesGuestsConfig(@SerializedName("title") val title: String? = null,
                             @SerializedName("data") val data: DatesGuestsData? = null) : OyoWidgetConfig(), Anchorable {
    /**
     * Builds the string id by calling toString on the inherited id.
     */
    override fun getStringId(): String = this.id.toString()

    override fun getType(): String? = "date_guest"

    /**
     * Returns a fixed number that goes with the fixed type string above.
     */
    override fun getTypeInt(): Int = 170

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A 0 flag means no data follows. A 1 flag is followed by the nested object's own parcel
        // output.
        if(data == null) out.writeInt(0) else{
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatesGuestsConfig> {
            override fun createFromParcel(parcel: Parcel): DatesGuestsConfig {
                // The flag is read first and decides whether DatesGuestsData.CREATOR consumes the
                // bytes that follow.
                return DatesGuestsConfig(
                        title = parcel.readString(),
                        data = if (parcel.readInt() == 0) null else DatesGuestsData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DatesGuestsConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
