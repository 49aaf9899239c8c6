package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.model.StoredCard
import unnamed.JsonUtils

/**
 * A saved card on the payment page: the card, the consent shown with it, and whether it may pay
 * later. It goes to the CVV sheet in its arguments, so it is Parcelable; the card (a plain model)
 * travels there as its JSON.
 */
data class StoredCardConfigData(
    @SerializedName("card_details") val cardDetails: StoredCard? = null,
    @SerializedName("consent_data") val consentData: ConsentData? = null,
    @SerializedName("paylater") val paylater: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardDetails?.toJson())
        out.writeParcelable(consentData, flags)
        out.writeValue(paylater)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StoredCardConfigData> {
            override fun createFromParcel(parcel: Parcel) = StoredCardConfigData(
                parcel.readString()?.let { JsonUtils.fromJsonString(it, StoredCard::class.java) },
                parcel.readParcelable(ConsentData::class.java.classLoader),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

            override fun newArray(size: Int) = arrayOfNulls<StoredCardConfigData?>(size)
        }
    }
}
