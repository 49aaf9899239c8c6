package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** Extra data of a guest form field: a phone field's country calling code. */
data class TextFieldData(
    @SerializedName("country_code") var countryCode: String? = null
)
