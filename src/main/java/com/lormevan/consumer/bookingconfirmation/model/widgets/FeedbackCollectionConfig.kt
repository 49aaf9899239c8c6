package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's feedback widget: it asks the guest to rate the stay. */
@Parcelize
class FeedbackCollectionConfig(
    @SerializedName("data") val data: FeedbackCollectionData? = null
) : OyoWidgetConfig() {
    override fun getType() = "bcp_feedback_collection"

    override fun getTypeInt() = 274
}
