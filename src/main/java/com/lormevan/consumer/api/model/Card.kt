package com.lormevan.consumer.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A card entered on the card form, as it goes with the card's data to the API. */
@Parcelize
data class Card(
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("name_on_card") val nameOnCard: String? = null,
    @SerializedName("card_exp_month") val expiryMonth: String? = null,
    @SerializedName("card_exp_year") val expiryYear: String? = null,
    @SerializedName("card_security_code") val securityCode: String? = null
) : Parcelable
