package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A title and sub-title beside an image, in one line of the page. */
@Parcelize
class TitleSubtitleImageInlineConfig : OyoWidgetConfig() {
    @IgnoredOnParcel
    @SerializedName("data")
    var data: TitleSubtitleImageInlineDataConfig? = null

    override fun getType() = "title_subtitle_image_inline"

    override fun getTypeInt() = 275
}
