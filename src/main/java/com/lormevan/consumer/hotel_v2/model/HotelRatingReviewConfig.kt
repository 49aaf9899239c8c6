package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The hotel's rating and reviews. */
@Parcelize
class HotelRatingReviewConfig : OyoWidgetConfig() {
    @IgnoredOnParcel
    @SerializedName("data")
    var data: HotelRatingReviewDataConfig? = null

    @IgnoredOnParcel
    @SerializedName("title")
    var title: String? = null

    override fun getType() = "hotel_rating_review"

    override fun getTypeInt() = 178
}
