package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName

/** One tab of the partial-payment widget (pay at hotel, partial, full): its category, texts and whether it is selected. */
data class PaymentOptionTabs(
    @SerializedName("category") val category: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("is_selected") var isSelected: Boolean? = null
)
