package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's booking info widget; its footer carries the way to the hotel. */
@Parcelize
class BookingInfoConfig(
    @SerializedName("data") val data: BookingInfoData? = null
) : OyoWidgetConfig() {
    override fun getType() = "booking_info"

    override fun getTypeInt() = 189

    @Parcelize
    data class BookingInfoData(
        @SerializedName("footer") val footer: Footer? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("dates") val dates: String? = null,
        @SerializedName("status") val status: String? = null
    ) : Parcelable

    @Parcelize
    data class Footer(@SerializedName("data") val data: FooterData? = null) : Parcelable

    @Parcelize
    data class FooterData(
        @SerializedName("directions_data") val directionsData: BookingInfoDirectionsData? = null
    ) : Parcelable
}
