package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable

/**
 * One tab of the hotel's media (e.g. rooms, washroom): its id, label, kind, story duration and
 * its media. Parcelled by hand, as Kotlin callers read CREATOR.
 */
data class HotelMediaTagModel(
    @SerializedName("tab_id") var tabId: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("tab_type") var tabType: String? = null,
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("data") var data: List<HotelMediaModel>? = null
) : Parcelable, HeaderAnchorable {
    /** As a header tab of the media screen: its label, scrolled to by its tab id. */
    override fun getHeaderText(): String? = text

    override fun getStringId(): String? = tabId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabId)
        dest.writeString(text)
        dest.writeString(tabType)
        dest.writeInt(duration)
        dest.writeTypedList(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelMediaTagModel> {
            override fun createFromParcel(parcel: Parcel) = HotelMediaTagModel(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.createTypedArrayList(HotelMediaModel.CREATOR)
            )

            override fun newArray(size: Int): Array<HotelMediaTagModel?> = arrayOfNulls(size)
        }
    }
}
