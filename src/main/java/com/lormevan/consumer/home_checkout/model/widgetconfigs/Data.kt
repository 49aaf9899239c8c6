/*
 * Holds the content of one widget, mapped from JSON by the serialized names and written to a
 * Parcel so it can move between Android components. Each nullable field except the strings is
 * preceded by an int flag, 0 for null and 1 for present. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.lormevan.consumer.home_checkout.model.widgetconfigs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.hotel_v2.model.common.CTA

data class Data(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("directions_data")
    val directionsData: BookingInfoDirectionsData? = null
) : Parcelable {
    /**
     * The order must match writeToParcel, because one field out of step shifts every later read.
     * For example, a flag of 0 gives a null aspect ratio, while 1 followed by 1.5 restores 1.5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else CTA.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else BookingInfoDirectionsData.CREATOR.createFromParcel(parcel) },
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // The flag is needed because writeDouble has no way to store a null.
        if(aspectRatio == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(aspectRatio)
        }
        parcel.writeString(imageUrl)
        if(cta == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Nested objects write their fields inline into the same parcel, so their CREATOR must
            // read back exactly what they wrote before the next flag.
            cta.writeToParcel(parcel, flags)
        }
        if(directionsData == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            directionsData.writeToParcel(parcel, flags)
        }
    }

    /**
     * Parcel rebuilds Data through this CREATOR, and newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
