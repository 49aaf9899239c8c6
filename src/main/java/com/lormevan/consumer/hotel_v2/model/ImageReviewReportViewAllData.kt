package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The "view all" entry of the review-images report widget: the reviews whose images it shows. */
class ImageReviewReportViewAllData(
    @SerializedName("image_review_report_data") val imageReviewReportData: ReviewsData? = null
) : Parcelable {
    override fun describeContents() = 0

    /** The reviews are not parcelled: the page reads them from the API's answer. */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageReviewReportViewAllData> {
            override fun createFromParcel(parcel: Parcel) = ImageReviewReportViewAllData()

            override fun newArray(size: Int): Array<ImageReviewReportViewAllData?> = arrayOfNulls(size)
        }
    }
}
