package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * A page of a hotel's review-image gallery, as the review images API answers it: the screen's
 * title, the page's widgets and the number of images in the whole gallery.
 */
class ReviewImageGalleryResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("widgets") val widgets: List<OyoWidgetConfig>? = null,
    @SerializedName("total_count") val totalCount: Int? = null
)
