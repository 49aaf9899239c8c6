package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/**
 * What the feedback dialog hands back when the guest submits a rating: the server's answer, whose
 * URL (with its captions) the home and booking screens open next.
 */
data class UserFeedbackDialogSubmitData(
    @SerializedName("data") val data: FeedbackData? = null
)

/** The feedback answer: the page to open after the rating, and the captions it comes with. */
data class FeedbackData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("captions") val captions: FeedbackCaptions? = null
)

/** The rating screen's captions as the server sends them. */
class FeedbackCaptions
