package com.lormevan.consumer.home.v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The home header's search container: one hint text or a list of hints that the bar cycles
 * through (animation and show durations in ms), and its icon.
 */
@Parcelize
data class SearchBarData(
    @SerializedName("text") val text: String?,
    @SerializedName("text_list") val textList: List<String>?,
    @SerializedName("icon_code") val iconCode: Int,
    @SerializedName("animation_duration") val animationDuration: Long,
    @SerializedName("text_show_duration") val textShowDuration: Long
) : Parcelable
