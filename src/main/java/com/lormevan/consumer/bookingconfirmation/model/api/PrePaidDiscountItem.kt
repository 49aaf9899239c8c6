package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Reason option tagged "prepaid_discount": a discount for paying ahead. */
@Parcelize
class PrePaidDiscountItem(@SerializedName("data") val data: DiscountOfferData? = null) : ReasonOptionItem(null) {
    override fun getType(): String = "prepaid_discount"
}
