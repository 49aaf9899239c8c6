package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's rating and reviews (second version). */
@Parcelize
class HotelRatingReviewV2Config : OyoWidgetConfig() {
    /** The reviews that the widget lists, and its review-images report. */
    @IgnoredOnParcel
    @SerializedName("data")
    var data: Data? = null

    class Data(
        @SerializedName("review_data") val reviewData: ReviewsData? = null,
        @SerializedName("image_reviews_config") val imageReviewsConfig: HotelImageReviewReportConfig? = null
    )

    override fun getType() = "hotel_rating_review_v2"

    override fun getTypeInt() = 221
}
