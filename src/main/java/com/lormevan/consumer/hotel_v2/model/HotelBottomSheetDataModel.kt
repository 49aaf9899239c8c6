package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The hotel page's checkout sheet (bottom_sheet_data): its header, body and footer widgets. */
data class HotelBottomSheetDataModel @JvmOverloads constructor(
    @SerializedName("header_widgets") private val headerWidgets: List<OyoWidgetConfig>? = null,
    @SerializedName("widgets") private val widgetList: List<OyoWidgetConfig>? = null,
    @SerializedName("footer_widgets") private val footerWidgets: List<OyoWidgetConfig>? = null
) : HotelBottomSheetData() {
    override fun getHeaderWidgets(): List<OyoWidgetConfig>? = headerWidgets

    override fun getWidgetList(): List<OyoWidgetConfig>? = widgetList

    override fun getFooterWidgets(): List<OyoWidgetConfig>? = footerWidgets

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(headerWidgets, widgetList, footerWidgets).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelBottomSheetDataModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelBottomSheetDataModel {
                val v = List(3) { parcel.readValue(HotelBottomSheetDataModel::class.java.classLoader) }
                return HotelBottomSheetDataModel(v[0] as List<OyoWidgetConfig>?, v[1] as List<OyoWidgetConfig>?,
                    v[2] as List<OyoWidgetConfig>?)
            }

            override fun newArray(size: Int): Array<HotelBottomSheetDataModel?> = arrayOfNulls(size)
        }
    }
}
