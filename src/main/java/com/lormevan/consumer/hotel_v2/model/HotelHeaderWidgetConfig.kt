/*
 * Wraps optional HotelHeaderData as a widget config of type "hotel_header" with integer type 166.
 * writeToParcel puts an int flag of 0 or 1 before the data. createFromParcel reads that flag first
 * and builds the data only when it is nonzero.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class HotelHeaderWidgetConfig(val data: HotelHeaderData? = null) : OyoWidgetConfig() {

  override fun getType() = "hotel_header"

  override fun getTypeInt() = 166

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (data == null) 0 else 1)
    data?.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<HotelHeaderWidgetConfig> {

    override fun createFromParcel(parcel: Parcel) = HotelHeaderWidgetConfig(
        if (parcel.readInt() == 0) null else HotelHeaderData.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<HotelHeaderWidgetConfig?> = arrayOfNulls(size)
  }
}
