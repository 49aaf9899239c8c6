package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.gson.annotations.SerializedName

/**
 * One row of a price breakup: its type ("type_final_amount", "type_discount"...), title and price;
 * amountColor is set by the screen for discount rows.
 */
data class PriceBreakUp(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("amount_color") var amountColor: String? = null
)
