package com.lormevan.consumer.booking.model.widgets

import com.google.gson.annotations.SerializedName

/** The amount bar of an on-hold booking card: what is paid and what is left to pay at the hotel. */
class InfoView(
    @SerializedName("left_title") val leftTitle: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("right_title") val rightTitle: String? = null
)
