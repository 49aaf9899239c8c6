package com.lormevan.consumer.hotel_v2.model.rating_review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A tab of the reviews screen (all, the app's own, Google) and the filter type it selects. */
data class ReviewNavigationHeaders @JvmOverloads constructor(
    @SerializedName("tab_title") val tabTitle: String? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(tabTitle, type).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewNavigationHeaders> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ReviewNavigationHeaders {
                val v = List(2) { parcel.readValue(ReviewNavigationHeaders::class.java.classLoader) }
                return ReviewNavigationHeaders(v[0] as String?, v[1] as String?)
            }

            override fun newArray(size: Int): Array<ReviewNavigationHeaders?> = arrayOfNulls(size)
        }
    }
}
