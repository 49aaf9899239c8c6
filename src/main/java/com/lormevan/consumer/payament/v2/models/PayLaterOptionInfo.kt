/*
 * Holds one pay-later option as read from JSON: title, description, a numeric type, an amount and
 * button text under the key "btn_text". Every field may be null.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayLaterOptionInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("btn_text") val bookBtnText: String?
): BaseModel(), Parcelable
