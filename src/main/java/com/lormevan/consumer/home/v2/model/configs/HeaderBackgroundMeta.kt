package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName

/**
 * The media behind the premium page's header: a video played silently on a loop, its height the
 * screen width times its aspect ratio.
 */
data class HeaderBackgroundMeta(@SerializedName("media") val media: Media? = null) {

    data class Media(
        @SerializedName("url") val url: String? = null,
        @SerializedName("aspect_ratio") val aspectRatio: Int? = null
    )
}
