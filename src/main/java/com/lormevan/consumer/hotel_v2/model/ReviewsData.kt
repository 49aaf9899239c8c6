package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData

/** A list of the hotel's reviews, as the rating widget and its images report carry it. */
class ReviewsData(@SerializedName("reviews") val reviews: List<ReviewData?>? = null)
