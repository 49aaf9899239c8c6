package com.lormevan.consumer.home.v3.model

import com.google.gson.annotations.SerializedName

/**
 * A grouped home item of type "wallet" (ImageTitleSubtitleCornerImageBgView): a title and a
 * subtitle on a coloured card with an icon in its corner and the item's badge.
 */
class ImageTitleSubtitleCornerImageBgViewData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_size") val iconSize: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("icon_bg_color") val iconBgColor: String? = null
) : BaseGroupItemData() {

    override fun getType(): String = "wallet"

    override fun getTypeInt(): Int = 0
}
