/*
 * Wraps payment offer data under the JSON key "data", and can be passed as a parcel.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentOffer(@SerializedName("data") val data : PaymentOfferData?): BaseModel(), Parcelable
