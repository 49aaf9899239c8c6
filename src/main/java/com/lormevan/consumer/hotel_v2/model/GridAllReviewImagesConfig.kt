package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData

/** The grid of all of a hotel's review images: a page of reviews with their images. */
class GridAllReviewImagesConfig(@SerializedName("data") val data: GridAllReviewImagesData? = null) :
    OyoWidgetConfig() {

    override fun getType() = "grid_review_images"

    override fun getTypeInt() = 300
}

/** The reviews whose images the grid shows, and the sheet and CTAs that reporting an image uses. */
class GridAllReviewImagesData(
    @SerializedName("reviews") val reviews: List<ReviewData?>? = null,
    @SerializedName("report_sheet_data") val reportSheetData: ReportSheetData? = null,
    @SerializedName("report_cta") val reportCta: CTA? = null,
    @SerializedName("reported_cta") val reportedCta: CTA? = null
)
