package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName

/** The deal banner's image, its corner icons, its texts and its two bottom CTAs. */
data class SearchPage1DealBannerData(
    @SerializedName("bg_image_url") val bgImageUrl: String? = null,
    @SerializedName("top_left_cta") val topLeftCta: SearchPage1DealBannerCta? = null,
    @SerializedName("top_right_cta") val topRightCta: SearchPage1DealBannerCta? = null,
    @SerializedName("body") val body: SearchPage1DealBannerBody? = null,
    @SerializedName("bottom_left_cta") val bottomLeftCta: SearchPage1DealBannerCta? = null,
    @SerializedName("bottom_right_cta") val bottomRightCta: SearchPage1DealBannerCta? = null
)
