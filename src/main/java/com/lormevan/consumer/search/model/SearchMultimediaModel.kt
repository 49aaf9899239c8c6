package com.lormevan.consumer.search.model

/** One picture or video of a hotel in the search results: its url, a thumbnail, and its type ("image", "image-360", "video"). */
data class SearchMultimediaModel(
    val url: String?,
    val thumbnailUrl: String?,
    val type: String?
)
