/*
 * Holds the payment footer's title and image URL, read from JSON keys "title" and "image_url".
 */
package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class PaymentFooterViewConfig(
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
): BaseModel()
