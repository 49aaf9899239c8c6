package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A reason that the low-rating dialog offers as a chip. */
@Parcelize
data class RatingReasons(@SerializedName("title") val title: String? = null) : Parcelable
