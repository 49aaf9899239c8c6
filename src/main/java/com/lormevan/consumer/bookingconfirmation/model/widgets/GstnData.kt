package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The GST details that the booking page's manage widget and the profile's GST row hand to the GST
 * forms: the booking they are for and the details saved so far.
 */
@Parcelize
class GstnData(
    @SerializedName("booking_id") val bookingId: String? = null,
    @SerializedName("details") val details: UserGstnData? = null
) : Parcelable
