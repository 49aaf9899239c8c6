package com.lormevan.consumer.oyowidget.model

import com.google.gson.annotations.SerializedName

/** One circle of the stories row, with the pages that it plays. */
data class StoriesData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("sub_stories") val subStories: List<SubStoryData?>? = null,
)
