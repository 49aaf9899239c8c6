package com.lormevan.consumer.bookingextension.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The price of one extension choice: what is paid, the struck-out total, and their labels. */
@Parcelize
data class WidgetBookingPriceModal(
    @SerializedName("title") val title: String? = null,
    @SerializedName("currency_type") val currencyType: String? = null,
    @SerializedName("payable_price") val payablePrice: Int? = null,
    @SerializedName("total_price") val totalPrice: Int? = null,
    @SerializedName("price_label") val priceLabel: String? = null
) : Parcelable
