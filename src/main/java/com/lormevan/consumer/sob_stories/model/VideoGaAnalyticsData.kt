package com.lormevan.consumer.sob_stories.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a story video's analytics events are labelled with: the widget that opened the stories, the
 * story's position, and the sub-story that is playing.
 */
@Parcelize
data class VideoGaAnalyticsData(
    val widgetName: String?,
    val widgetId: Int?,
    val storyPos: Int?,
    var subStoryPos: Int? = null,
    var videoUrl: String? = null,
    var title: String? = null
) : Parcelable
