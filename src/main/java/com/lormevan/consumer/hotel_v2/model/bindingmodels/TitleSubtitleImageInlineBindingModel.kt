package com.lormevan.consumer.hotel_v2.model.bindingmodels

/** What the inline title, sub-title and image row binds: its texts with their sizes (sp) and colours, and its image. */
class TitleSubtitleImageInlineBindingModel(
    val title: String?,
    val titleSize: Int?,
    val titleColor: String?,
    val subtitle: String?,
    val subtitleSize: Int?,
    val subtitleColor: String?,
    val imageUrl: String?,
    val imageSize: Int?
)
