/*
 * Gson request model for selecting a payment method; it passes the fixed string
 * "SELECT_PAYMENT_METHOD" to HotelUpdateInfoRequestModel.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName

data class PaymentSelectRequest(
    @SerializedName("payment_method_data") val paymentData: PaymentDataRequestModel?
): HotelUpdateInfoRequestModel("SELECT_PAYMENT_METHOD")
