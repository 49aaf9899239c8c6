package com.lormevan.consumer.payament.model

import com.google.gson.annotations.SerializedName

/** A Wizard membership plan picked for payment, as the plans sheet hands it back: its name, prices, validity and labels. */
data class WizardPlusPaymentModel @JvmOverloads constructor(
    @SerializedName("policy_name", alternate = ["name"]) val policyName: String? = null,
    @SerializedName("slasher_price") val slasherPrice: Double = 0.0,
    @SerializedName("actual_price") val actualPrice: Double = 0.0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("discount_percentage") val discountPercentage: Double = 0.0,
    @SerializedName("discount_flat_value") val flatDiscount: Double = 0.0,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("validity") val validity: String? = null,
    @SerializedName("messages") val messages: MessageData? = null,
    @SerializedName("promo_box_enabled") val promoBoxEnabled: Boolean = false,
    @SerializedName("border_color") val borderColor: String? = null,
    @SerializedName("country_id") val countryID: Int? = null,
    @SerializedName("country_name") val countryName: String? = null
)
