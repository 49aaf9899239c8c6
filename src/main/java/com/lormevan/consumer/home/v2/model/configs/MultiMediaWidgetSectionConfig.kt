package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import unnamed.CountryIds

/**
 * A section of images and videos of the home and booking pages (MultiMediaWidgetContainer): a
 * title and subtitle, each with its text style, over a row of media and a CTA.
 */
class MultiMediaWidgetSectionConfig : OyoWidgetConfig() {
    @SerializedName("title") var title: String? = null
    @SerializedName("title_style") var titleStyle: String? = null
    @SerializedName("subtitle") var subtitle: String? = null
    @SerializedName("sub_title_style") var subTitleStyle: String? = null
    @SerializedName("data") var data: MultiMediaSectionData? = null

    @DataState
    var dataState: Int = DataState.TO_BE_LOADED

    override fun getType() = "multi_media_section"

    override fun getTypeInt() = 136
}

/**
 * The row of a multimedia section: its media, their aspect ratio (width over height; the marker
 * CountryIds.DEFAULT_ASPECT_RATIO for the default) and width in dp (0: the screen's), the title
 * that replaces the section's, the CTA and whether the row snaps to an item.
 */
class MultiMediaSectionData(
    @SerializedName("content_list") val contentList: List<ImageClickToActionModel>? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Float = CountryIds.DEFAULT_ASPECT_RATIO.toFloat(),
    @SerializedName("media_width") val mediaWidth: Int = 0,
    @SerializedName("widget_title") val widgetTitle: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("snap_view") val snapView: Boolean? = null
)
