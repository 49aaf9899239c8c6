package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.model.StoredCard

/**
 * The card that the payment widget offers to pay with: the stored card, the gateway that keeps it,
 * and the error that stops paying with it (then the pay-later info is shown instead).
 */
class SavedCardInfo(
    @SerializedName("card_data") val cardData: StoredCard? = null,
    @SerializedName("payment_aggregator") val paymentAggregator: String? = null,
    @SerializedName("error_data") val errorData: ErrorData? = null
) {
    class ErrorData(@SerializedName("title") val title: String? = null)
}
