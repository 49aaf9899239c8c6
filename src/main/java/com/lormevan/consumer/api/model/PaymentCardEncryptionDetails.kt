/*
 * Holds an encryption key and its version string and parcels them as two nullable strings. The
 * Parcel constructor reads them in the same order they are written.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class PaymentCardEncryptionDetails(
    @SerializedName("key") val key: String?,
    @SerializedName("encryption_version") val encryptionVersion: String?
) : BaseModel(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Key first, then version, matching the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(encryptionVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardEncryptionDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentCardEncryptionDetails {
            return PaymentCardEncryptionDetails(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardEncryptionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
