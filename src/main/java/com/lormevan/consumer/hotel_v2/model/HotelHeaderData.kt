package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The hotel page header: its tag (category and link) and the actions on its right (share, save) and left. */
class HotelHeaderData(
    @SerializedName("tag") val tag: HotelHeaderTagModel? = null,
    @SerializedName("right_actions") val rightActions: List<CTA>? = null,
    @SerializedName("left_actions") val leftActions: List<CTA>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tag, flags)
        dest.writeTypedList(rightActions)
        dest.writeTypedList(leftActions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelHeaderData> {
            override fun createFromParcel(parcel: Parcel) = HotelHeaderData(
                parcel.readParcelable(HotelHeaderTagModel::class.java.classLoader),
                parcel.createTypedArrayList(CTA.CREATOR),
                parcel.createTypedArrayList(CTA.CREATOR)
            )

            override fun newArray(size: Int): Array<HotelHeaderData?> = arrayOfNulls(size)
        }
    }
}
