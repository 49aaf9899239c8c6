package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A secondary action of the booking page's bottom sheet: a titled row that opens its CTA. */
@Parcelize
class BcpSecondaryActionConfig(
    @SerializedName("data") val data: TitleIconCtaInfo? = null
) : OyoWidgetConfig() {
    override fun getType() = "bcp_secondary_action"

    override fun getTypeInt() = 196
}
