/*
 * Groups a hotel's tag line, tags, detail, urgency list, category, facilities and pets metadata,
 * each optional and filled from JSON by Gson. writeToParcel and createFromParcel go through the
 * fields in the same fixed order. Any field that is added or moved must change on both sides
 * together, or every later read lands on the wrong bytes. Each nullable object is preceded by an
 * int flag of 0 or 1, and the urgency list also carries a count after its flag.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelInformationData(
    @SerializedName("tag_line") val tagLine: TagLine? = null,
    @SerializedName("tags") val tags: List<String?>? = null,
    @SerializedName("hotel_detail") var hotelDetail: HotelDetail? = null,
    @SerializedName("urgency_list") val urgency: List<Urgency>? = null,
    @SerializedName("hotel_category") val category: HotelCategory? = null,
    @SerializedName("hotel_facilities") val facilities: HotelFacilities? = null,
    @SerializedName("travelling_with_pets_meta_data") val petsMetaData: HotelPetsMetaData? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (tagLine == null) 0 else 1)
        tagLine?.writeToParcel(parcel, flags)
        // writeStringList encodes a null list as length -1, which createStringArrayList turns back
        // into null, so tags needs no separate flag.
        parcel.writeStringList(tags)
        parcel.writeInt(if (hotelDetail == null) 0 else 1)
        hotelDetail?.writeToParcel(parcel, flags)
        if (urgency == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // For two urgencies this writes 1, 2, then both bodies. An empty list writes 1, 0 and
            // reads back as an empty list, not null.
            parcel.writeInt(urgency.size)
            urgency.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (category == null) 0 else 1)
        category?.writeToParcel(parcel, flags)
        parcel.writeInt(if (facilities == null) 0 else 1)
        facilities?.writeToParcel(parcel, flags)
        parcel.writeInt(if (petsMetaData == null) 0 else 1)
        petsMetaData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HotelInformationData> {

        override fun createFromParcel(parcel: Parcel) = HotelInformationData(
            if (parcel.readInt() == 0) null else TagLine.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else HotelDetail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // items are written back to back after their count, without per-item flags
                val size = parcel.readInt()
                val list = ArrayList<Urgency>(size)
                // Reading exactly size items leaves the parcel at the category flag that comes
                // next.
                for (index in 0 until size) {
                    list.add(Urgency.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else HotelCategory.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HotelFacilities.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HotelPetsMetaData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<HotelInformationData?> = arrayOfNulls(size)
    }
}
