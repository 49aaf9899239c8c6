package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A bank of the net banking list: its payment mode, name and logo, the bank code that the payment
 * goes out with, and whether it goes through Juspay.
 */
data class NetBankingDatum(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("mode_name") val modeName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("nb_code") val nbCode: String? = null,
    @SerializedName("use_juspay") val useJuspay: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mode)
        out.writeString(modeName)
        out.writeString(imageUrl)
        out.writeString(nbCode)
        out.writeValue(useJuspay)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetBankingDatum> {
            override fun createFromParcel(parcel: Parcel) = NetBankingDatum(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

            override fun newArray(size: Int) = arrayOfNulls<NetBankingDatum?>(size)
        }
    }
}
