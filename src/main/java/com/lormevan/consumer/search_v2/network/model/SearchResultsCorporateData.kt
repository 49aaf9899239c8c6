package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The corporate banner: its texts with and without the wallet filter, its tips and the filter it sets. */
data class SearchResultsCorporateData(
    @SerializedName("is_filter_applied") val isFilterApplied: Boolean? = null,
    @SerializedName("on_wallet_data") val onWalletData: TitleSubtitleData? = null,
    @SerializedName("off_wallet_data") val offWalletData: TitleSubtitleData? = null,
    @SerializedName("tip_data") val tipData: TipData? = null,
    @SerializedName("cta_key_value") val ctaKeyValue: SearchCtaKeyValue? = null
)
