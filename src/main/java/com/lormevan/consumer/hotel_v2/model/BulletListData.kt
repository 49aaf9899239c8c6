package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** One bullet of a policy's bullet list. */
data class BulletListData(@SerializedName("title") val title: String? = null)
