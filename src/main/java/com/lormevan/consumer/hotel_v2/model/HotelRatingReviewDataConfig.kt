package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * What the hotel page's rating and reviews widget shows: the rating (ratings_data, or ratings_v2_data
 * with its breakup by stars), a few reviews with their header, the review images and the CTA to all
 * the reviews; an unbranded property shows only its tag.
 */
class HotelRatingReviewDataConfig(
    @SerializedName("ratings_data") val ratingsData: RatingsData? = null,
    @SerializedName("ratings_v2_data") val ratingsV2Data: RatingsV2Data? = null,
    @SerializedName("review_data") val reviewData: ReviewsData? = null,
    @SerializedName("image_reviews_config") val imageReviewsConfig: HotelImageReviewReportConfig? = null,
    @SerializedName("footer_cta") val footerCta: CTA? = null,
    @SerializedName("unbranded_property") val unbrandedProperty: Boolean = false,
    @SerializedName("unbranded_tag") val unbrandedTag: String? = null
) {
    class RatingsData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("tag") val tag: String? = null,
        @SerializedName("detailed_text") val detailedText: String? = null
    )

    class RatingsV2Data(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("tag") val tag: String? = null,
        @SerializedName("rating_breakup") val ratingBreakup: List<RatingBreakup>? = null
    )

    /** One row of the breakup: a star rating, its count and its share (percent) of all ratings. */
    class RatingBreakup(
        @SerializedName("title") val title: String? = null,
        @SerializedName("count") val count: Int = 0,
        @SerializedName("percent") val percent: Int = 0
    )
}
