package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName

/** The payment page as the server sends it: the rows (widgets) of the page. */
data class PaymentPageResponse(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("widgets") val widgetList: MutableList<PaymentPageItemConfig>? = null
    )
}
