/*
 * Holds a slasher price and a price as strings, and both default to null when a caller omits them.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
  @SerializedName("slasher_price")
  val slasherPrice: String? = null,
  @SerializedName("price")
  val price: String? = null
) : Parcelable
