package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.bottomsheet.SelectionCta
import com.lormevan.consumer.hotel_v2.model.common.CTAData

/**
 * A button of the sticky booking widget (pay now, pay at hotel...): its text, what it does, and
 * whether it is the chosen one. Parcelled by hand, as Kotlin callers read CREATOR.
 */
data class BookingBtnCta(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("click_type") var clickType: String? = null,
    @SerializedName("cta_data") var ctaData: CTAData? = null,
    @SerializedName("selected") var selected: Boolean = false
) : Parcelable, SelectionCta {
    override fun isSelect() = selected

    override fun setSelect(select: Boolean) {
        selected = select
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(category)
        dest.writeString(clickType)
        dest.writeParcelable(ctaData, flags)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingBtnCta> {
            override fun createFromParcel(parcel: Parcel) = BookingBtnCta(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable(CTAData::class.java.classLoader), parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BookingBtnCta?> = arrayOfNulls(size)
        }
    }
}
