package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One rate plan (a price option such as "Free cancellation"), as the rate plan sheet lists it and
 * as the chosen plan is handed on to the listing and hotel requests. Parcelled by hand, as Kotlin
 * callers read CREATOR.
 */
data class SelectedRatePlanData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("values") val values: String? = null,
    @SerializedName("code") val code: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(values)
        dest.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedRatePlanData> {
            override fun createFromParcel(source: Parcel) =
                SelectedRatePlanData(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<SelectedRatePlanData?> = arrayOfNulls(size)
        }
    }
}
