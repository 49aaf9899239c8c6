/*
 * Carries image review data and a title as a widget config of type "horizontal_review_image_list"
 * with integer type 299, filled from JSON by Gson. The parcel holds a presence flag, then the data
 * when present, then the title.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class HotelImageReviewReportConfig(
    @SerializedName("data") val data: ImageReviewReportViewAllData?,
    @SerializedName("title") val title: String?) : OyoWidgetConfig() {

  override fun getType() = "horizontal_review_image_list"

  override fun getTypeInt() = 299

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The title is written after the data, so the reader must finish reading the data before it
    // can reach the title string.
    parcel.writeInt(if (data == null) 0 else 1)
    data?.writeToParcel(parcel, flags)
    parcel.writeString(title)
  }

  companion object CREATOR : Parcelable.Creator<HotelImageReviewReportConfig> {

    /**
     * A flag of 0 means no data was written, so the next read is the title string.
     */
    override fun createFromParcel(parcel: Parcel) = HotelImageReviewReportConfig(
        if (parcel.readInt() == 0) null else ImageReviewReportViewAllData.CREATOR.createFromParcel(parcel),
        parcel.readString())

    override fun newArray(size: Int): Array<HotelImageReviewReportConfig?> = arrayOfNulls(size)
  }
}
