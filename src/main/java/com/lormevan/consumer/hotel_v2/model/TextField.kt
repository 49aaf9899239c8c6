package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One field of the guest details form: its type ("name", "email" or "phone"), whether it must be
 * filled, its text, hint and title, and whether the guest may edit it.
 */
data class TextField(
    @SerializedName("type") val type: String? = null,
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("is_non_editable") val isNonEditable: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val textFieldData: TextFieldData? = null
)
