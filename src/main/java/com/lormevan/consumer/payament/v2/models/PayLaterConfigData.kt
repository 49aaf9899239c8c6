/*
 * Holds the list of pay-later options read from the JSON key "options", and can be passed as a
 * parcel.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayLaterConfigData(
    @SerializedName("options") val payLaterOptions: List<PayLaterOptionInfo>?
) : BaseModel(), Parcelable
