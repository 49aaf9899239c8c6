package com.lormevan.consumer.bookingextension.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/**
 * The booking-extension widget's data: the cta that asks for the extension, the price shown for
 * the chosen stay, the weeks the stay can be extended by (one price each), and, when no extension
 * can be had, what to show instead.
 */
@Parcelize
data class WidgetBookingExtensionModal(
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("info_price") val infoPrice: WidgetBookingPriceModal? = null,
    @SerializedName("weeks") val weeks: List<WidgetBookingPriceModal>? = null,
    @SerializedName("unavailable_data") val unavailableData: UnavailableExtensionData? = null
) : Parcelable
