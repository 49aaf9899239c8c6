package com.lormevan.consumer.referral.phonebook.domain.responses

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig

/** The phonebook referral page: its header image, the user's segment and its widgets by type. */
data class ReferralPageResponse(
    @SerializedName("segment_id") val segmentId: String? = null,
    @SerializedName("header") val header: ReferralHeaderImageConfig? = null,
    @SerializedName("widgets") val widgets: List<OyoWidgetConfig>? = null,
)
