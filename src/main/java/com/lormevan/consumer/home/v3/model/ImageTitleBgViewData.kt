package com.lormevan.consumer.home.v3.model

import com.google.gson.annotations.SerializedName

/**
 * A grouped home item of type "itv_content" (ImageTitleBgView): a title on a coloured card with an
 * icon (an image, or an icon code drawn in its colour) and the item's badge.
 */
class ImageTitleBgViewData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("icon_bg_color") val iconBgColor: String? = null
) : BaseGroupItemData() {

    override fun getType(): String = "itv_content"

    override fun getTypeInt(): Int = 0
}
