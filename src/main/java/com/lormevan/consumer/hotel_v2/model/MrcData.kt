/*
 * Wraps a hotel content block: collapse and vertical-layout flags, a booking string, an optional
 * CTA, a list of MrcItem entries and rate plan widget data, filled from JSON by Gson and passed as
 * a Parcelable. writeToParcel and createFromParcel must handle the same fields in the same order,
 * because each nullable field is preceded by a presence flag that the reader consumes first.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData

data class MrcData(
        @SerializedName("collapsable")
        val isCollapsable: Boolean? = false,
        @SerializedName("non_category_booking_fields")
        val bookingData: String? = null,
        @SerializedName("vertical_hotel_mrc")
        val verticalHotelMrc: Boolean?,
        @SerializedName("show_more_options_cta")
        var showMoreOptionCTA: CTA? = null,
        @SerializedName("content_list")
        val mrcList: List<MrcItem>? = null,
        @SerializedName("rate_plan_widget_data")
        var ratePlanWidgetData: RatePlanWidgetData? = null

) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A nullable Boolean takes one or two ints: 0 alone for null, or 1 followed by the value,
        // so false writes 1, 0 and true writes 1, 1.
        if (isCollapsable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isCollapsable) 1 else 0))
        }
        dest.writeString(bookingData)

        if (verticalHotelMrc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (verticalHotelMrc) 1 else 0))
        }

        // Copied to a local val because showMoreOptionCTA is a var, which lets Kotlin smart-cast
        // it to non-null before writeToParcel is called.
        val cta = showMoreOptionCTA
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }

        // A list of three items writes 1, then 3, then each item's own parcel data, and the reader
        // uses that count to know how many MrcItem records follow.
        if (mrcList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val amenityItemData = mrcList
            dest.writeInt(amenityItemData.size)
            for (amenityItem in amenityItemData) {
                amenityItem.writeToParcel(dest, flags)
            }
        }

        val widgetData = ratePlanWidgetData
        if (widgetData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widgetData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MrcData> = object : Parcelable.Creator<MrcData> {
            override fun createFromParcel(source: Parcel): MrcData {
                // The first readInt is the presence flag, and only when it is non-zero is a second
                // int read as the value, with non-zero meaning true.
                val isCollapsable = if (source.readInt() == 0) null else source.readInt() != 0
                val bookingData = source.readString()
                val verticalHotelMrc = if (source.readInt() == 0) null else source.readInt() != 0
                val cta = if (source.readInt() == 0) null else CTA.CREATOR.createFromParcel(source)
                val list: ArrayList<MrcItem>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(MrcItem.CREATOR.createFromParcel(source))
                    }
                }
                // This tests != 0 where the earlier fields test == 0, but both treat 0 as absent,
                // matching the single 0 written for a null widget.
                val widgetData = if (source.readInt() != 0) {
                    RatePlanWidgetData.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                return MrcData(isCollapsable, bookingData, verticalHotelMrc, cta, list, widgetData)
            }

            override fun newArray(size: Int): Array<MrcData?> = arrayOfNulls(size)
        }
    }
}
