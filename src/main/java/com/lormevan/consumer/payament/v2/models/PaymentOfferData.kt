package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize

/** One payment offer (a bank or wallet deal) as the offers row shows it: its title, description and image. */
@Parcelize
data class PaymentOfferData(
    @SerializedName("title") val paymentOfferTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val paymentOfferImage: String?
) : BaseModel(), Parcelable
