package com.lormevan.consumer.bookingconfirmation.widget.bookingInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/**
 * The booking info widget as the newer page shows it (type 189 too, when the app config turns it
 * on); its CTA info carries the way to the hotel.
 */
@Parcelize
class ModalBookingInfoConfig(
    @SerializedName("data") val data: ModalBookingInfoData? = null
) : OyoWidgetConfig() {
    override fun getType() = "booking_info"

    override fun getTypeInt() = 189

    @Parcelize
    data class ModalBookingInfoData(@SerializedName("cta_info") val ctaInfo: CtaInfo? = null) : Parcelable

    @Parcelize
    data class CtaInfo(
        @SerializedName("directions_data") val directionsData: BookingInfoDirectionsData? = null
    ) : Parcelable
}
