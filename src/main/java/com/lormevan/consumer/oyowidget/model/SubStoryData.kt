package com.lormevan.consumer.oyowidget.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** One page of a story: its video or image and title, the button under it and its info lines. */
@Parcelize
data class SubStoryData(
    @SerializedName("media_url") val mediaUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("bottom_info_list") val bottomInfoList: List<SubStoryInfo?>? = null,
) : Parcelable

/** An info line at a sub-story's foot: a text with its colour and an icon (by URL) with its colour. */
@Parcelize
data class SubStoryInfo(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
) : Parcelable
