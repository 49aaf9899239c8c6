package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData

/**
 * A list of the hotel's reviews, as the rating widget and its images report carry it; the rating
 * widget's header (subtitle, icon, alignment, CTA) and its rows' report sheet and CTAs come with it.
 */
class ReviewsData(
    @SerializedName("reviews") val reviews: List<ReviewData?>? = null,
    @SerializedName("review_subtitle") val reviewSubtitle: String? = null,
    @SerializedName("review_cta") val reviewCta: CTA? = null,
    @SerializedName("rating_header_alignment") val ratingHeaderAlignment: String? = null,
    @SerializedName("icon_code") val iconCode: String? = null,
    @SerializedName("report_sheet_data") val reportSheetData: ReportSheetData? = null,
    @SerializedName("report_cta") val reportCta: CTA? = null,
    @SerializedName("reported_cta") val reportedCta: CTA? = null
)
