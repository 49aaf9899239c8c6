package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's rating and reviews (second version). */
@Parcelize
class HotelRatingReviewV2Config : OyoWidgetConfig() {
    override fun getType() = "hotel_rating_review_v2"

    override fun getTypeInt() = 221
}
