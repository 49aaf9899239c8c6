package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** What a rating dialog of the booking page asks: its icon, texts, CTAs and, for a low rating, the reasons to pick. */
@Parcelize
data class RatingConsentData(@SerializedName("rating") val rating: Rating? = null) : Parcelable {

    @Parcelize
    data class Rating(
        @SerializedName("icon_code") val iconCode: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("cta_items") val ctaItems: List<CtaItem?>? = null,
        @SerializedName("reasons") val reasons: List<RatingReasons?>? = null
    ) : Parcelable

    /** A CTA of the dialog: "dismiss" closes it, any other type opens the store listing. */
    @Parcelize
    data class CtaItem(
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null
    ) : Parcelable
}
