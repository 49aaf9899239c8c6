package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName

/** A CTA of the deal banner: its text or icon, colours, and the link that a tap opens. */
data class SearchPage1DealBannerCta(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("cta_url") val ctaUrl: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("show_ticket_view") val showTicketView: Boolean? = null,
    @SerializedName("use_haptic_feedback") val useHapticFeedback: Boolean? = null,
    @SerializedName("extra_info") val extraInfo: String? = null
)
