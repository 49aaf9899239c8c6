package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName

/** The deal banner's texts, each with its colour. */
data class SearchPage1DealBannerBody(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("sub_text_1") val subText1: String? = null,
    @SerializedName("sub_text_1_color") val subText1Color: String? = null,
    @SerializedName("sub_text_2") val subText2: String? = null,
    @SerializedName("sub_text_2_color") val subText2Color: String? = null
)
