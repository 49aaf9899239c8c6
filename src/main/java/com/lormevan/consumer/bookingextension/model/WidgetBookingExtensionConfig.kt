package com.lormevan.consumer.bookingextension.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking-extension widget of the booking page: its title and data. */
@Parcelize
data class WidgetBookingExtensionConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: WidgetBookingExtensionModal? = null
) : OyoWidgetConfig() {
    override fun getType() = "booking_extension"

    override fun getTypeInt() = 303
}
