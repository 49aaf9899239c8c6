package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.CancelReason

/** What the cancel dialog of the booking page needs; id names the cancel CTA that it answers. */
@Parcelize
data class BookingCancelData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("reasons") val reasons: List<CancelReason>? = null,
    @SerializedName("charge") val charge: String? = null
) : Parcelable
