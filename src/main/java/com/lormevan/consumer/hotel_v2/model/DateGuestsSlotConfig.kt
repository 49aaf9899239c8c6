/*
 * Describes a widget with an optional title and optional date, guest and slot data. Gson fills it
 * from JSON, and it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same order: the title string, then a presence int, then
 * the nested data only when that int is 1.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.Anchorable

data class DateGuestsSlotConfig(@SerializedName("title")  val title: String? = null,
                                @SerializedName("data") val data: DateGuestWithSlotsData? = null): OyoWidgetConfig() , Anchorable {

    /**
     * Builds the string id by calling toString on the inherited id.
     */
    override fun getStringId(): String = this.id.toString()

    override fun getType(): String? = "microstay_widget"

    /**
     * Returns a fixed number that goes with the fixed type string above.
     */
    override fun getTypeInt(): Int = 181

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Writes 0 for absent data. Otherwise it writes 1 and then the nested object's own parcel
        // output, which createFromParcel reads back with DateGuestWithSlotsData.CREATOR.
        if(data == null) out.writeInt(0) else{
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateGuestsSlotConfig> {
            override fun createFromParcel(parcel: Parcel): DateGuestsSlotConfig {
                // Reads fields in write order. The presence int must be read before the nested
                // data, or every later read would be shifted.
                return DateGuestsSlotConfig(
                        title = parcel.readString(),
                        data = if (parcel.readInt() == 0) null else DateGuestWithSlotsData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DateGuestsSlotConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
