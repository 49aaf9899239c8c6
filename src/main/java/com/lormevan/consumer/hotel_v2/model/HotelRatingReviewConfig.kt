package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's rating and reviews. */
@Parcelize
class HotelRatingReviewConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_rating_review"

    override fun getTypeInt() = 178
}
