package com.lormevan.consumer.referral.milestone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The milestone widget's description: its text, the link a tap on it opens, and its CTA. */
@Parcelize
data class MilestoneDescription(
    @SerializedName("text") val text: String? = null,
    @SerializedName("deeplink") val descriptionDeepLink: String? = null,
    @SerializedName("cta") val cta: MilestoneDescriptionCta? = null,
) : Parcelable

/** The description's CTA: the message it opens. */
@Parcelize
data class MilestoneDescriptionCta(
    @SerializedName("message") val ctaMessage: String? = null,
) : Parcelable
