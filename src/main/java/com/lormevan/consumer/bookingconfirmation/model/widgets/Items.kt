package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName

/** The tag shown under a rating star. */
data class Items(@SerializedName("title") val title: String? = null)
