package com.lormevan.consumer.hotel_v2.model.rating_review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A page of the reviews screen: title, sort options, tabs, the overall rating, the reviews, paging, and the image-report sheet and CTAs. */
data class RatingReviewDetailData @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sort_options") val sortOptions: List<SortOption>? = null,
    @SerializedName("navigation_headers") val navigationHeaders: List<ReviewNavigationHeaders>? = null,
    @SerializedName("ratings_data") val ratingsData: RatingsData? = null,
    @SerializedName("reviews") val reviews: List<ReviewData>? = null,
    @SerializedName("is_last") val isLast: Boolean? = null,
    @SerializedName("next_offset") val nextOffset: Int? = null,
    @SerializedName("report_sheet_data") val reportSheetData: com.lormevan.consumer.hotel_v2.model.ReportSheetData? = null,
    @SerializedName("report_cta") val reportCta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("reported_cta") val reportedCta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, sortOptions, navigationHeaders, ratingsData, reviews, isLast, nextOffset, reportSheetData, reportCta, reportedCta).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingReviewDetailData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RatingReviewDetailData {
                val v = List(10) { parcel.readValue(RatingReviewDetailData::class.java.classLoader) }
                return RatingReviewDetailData(v[0] as String?, v[1] as List<SortOption>?, v[2] as List<ReviewNavigationHeaders>?, v[3] as RatingsData?, v[4] as List<ReviewData>?, v[5] as Boolean?, v[6] as Int?, v[7] as com.lormevan.consumer.hotel_v2.model.ReportSheetData?, v[8] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[9] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
            }

            override fun newArray(size: Int): Array<RatingReviewDetailData?> = arrayOfNulls(size)
        }
    }
}
