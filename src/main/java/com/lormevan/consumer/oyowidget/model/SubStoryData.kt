package com.lormevan.consumer.oyowidget.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One page of a story: its video or image and title. */
@Parcelize
data class SubStoryData(
    @SerializedName("media_url") val mediaUrl: String? = null,
    @SerializedName("title") val title: String? = null,
) : Parcelable
