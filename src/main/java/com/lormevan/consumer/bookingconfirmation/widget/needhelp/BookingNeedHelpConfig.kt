package com.lormevan.consumer.bookingconfirmation.widget.needhelp

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The booking page's need-help widget: how to reach support about the booking (its title and a CTA a way). */
@Parcelize
class BookingNeedHelpConfig : OyoWidgetConfig() {
    @IgnoredOnParcel
    @SerializedName("title")
    private val title: String? = null

    @IgnoredOnParcel
    @SerializedName("ctas")
    private val ctas: List<CTA>? = null

    fun getTitle(): String? = title

    fun getCtas(): List<CTA>? = ctas

    override fun getType() = "booking_need_help"

    override fun getTypeInt() = 320
}
