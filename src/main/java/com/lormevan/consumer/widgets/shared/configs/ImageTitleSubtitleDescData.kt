package com.lormevan.consumer.widgets.shared.configs

import com.google.gson.annotations.SerializedName

/** An image with a title, a subtitle and a description under it, each a styled line of text. */
data class ImageTitleSubtitleDescData @JvmOverloads constructor(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("title") val title: TextItemConfig? = null,
    @SerializedName("subtitle") val subtitle: TextItemConfig? = null,
    @SerializedName("desc") val desc: TextItemConfig? = null
)
