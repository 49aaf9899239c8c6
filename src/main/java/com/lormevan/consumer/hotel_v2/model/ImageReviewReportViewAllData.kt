package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The "view all" entry of the review-images report widget. */
class ImageReviewReportViewAllData : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageReviewReportViewAllData> {
            override fun createFromParcel(parcel: Parcel) = ImageReviewReportViewAllData()

            override fun newArray(size: Int): Array<ImageReviewReportViewAllData?> = arrayOfNulls(size)
        }
    }
}
