/*
 * Wraps mutable HotelMediaData as a "hotel_images" widget config with integer type 163 that can
 * also act as an Anchorable. It is parcelled as an int flag of 0 or 1, followed by the media data
 * only when the flag is 1.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.Anchorable

data class HotelImagesConfig(var data: HotelMediaData? = null) : OyoWidgetConfig(), Anchorable {

  /**
   * Returns the id inherited from OyoWidgetConfig as text, since this class declares no id of its
   * own.
   */
  override fun getStringId() = id.toString()

  override fun getType() = "hotel_images"

  override fun getTypeInt() = 163

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (data == null) 0 else 1)
    data?.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<HotelImagesConfig> {

    override fun createFromParcel(parcel: Parcel) = HotelImagesConfig(
        if (parcel.readInt() == 0) null else HotelMediaData.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<HotelImagesConfig?> = arrayOfNulls(size)
  }
}
