package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A title over a numbered list of lines, with their colours. */
@Parcelize
data class TitleSubtitleWidgetData(
    val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("desc_list") val descList: List<String>? = null,
    @SerializedName("desc_color") val descColor: String? = null
) : Parcelable
