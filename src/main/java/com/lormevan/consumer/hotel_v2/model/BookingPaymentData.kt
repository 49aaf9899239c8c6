package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The amounts of a pay-now booking: what is payable and the prepaid discount on it. */
@Parcelize
data class BookingPaymentData(
    @SerializedName("payable_amount") val payableAmount: Double? = null,
    @SerializedName("prepaid_discount") val prepaidDiscount: Double? = null,
) : Parcelable
