package com.lormevan.consumer.oyowidget.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One circle of the stories row, with the pages that it plays. */
@Parcelize
data class StoriesData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("sub_stories") val subStories: List<SubStoryData?>? = null,
) : Parcelable
