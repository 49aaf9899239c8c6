package com.lormevan.consumer.hotel_v2.model.rating_review

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as bgc

/**
 * One way to sort the hotel's reviews; type is sent back to the server when the option is chosen.
 */
data class SortOption(
        @bgc("type")
        val type: String? = null,
        @bgc("title")
        val title: String? = null,
        @bgc("selected")
        var selected: Boolean = false
) : Parcelable {
    val isSelected: Boolean
        get() = selected

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SortOption> = Creator()
    }

    class Creator : Parcelable.Creator<SortOption> {
        override fun createFromParcel(parcel: Parcel): SortOption =
                SortOption(parcel.readString(), parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SortOption?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        out.writeInt(if (selected) 1 else 0)
    }
}
