/*
 * Holds a header tag's image URL, hotel category and optional CTA, filled from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep the same order: two strings, then an int flag, then the CTA.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

data class HotelHeaderTagModel(@SerializedName("image_url") val imageUrl: String? = null,
                               @SerializedName("hotel_category") val hotelCategory: String? = null,
                               @SerializedName("cta") val cta: CTA? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageUrl)
    parcel.writeString(hotelCategory)
    // Writes 1 before the CTA body and 0 with nothing after, so the reader knows whether to read a
    // CTA.
    parcel.writeInt(if (cta == null) 0 else 1)
    cta?.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<HotelHeaderTagModel> {

    override fun createFromParcel(parcel: Parcel) = HotelHeaderTagModel(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<HotelHeaderTagModel?> = arrayOfNulls(size)
  }
}
