/*
 * Wraps an optional NetBankingDatum as a payment-option item, reading mode, name and image from it
 * and returning null for each when data is absent. Display name and mode name both come from the
 * same modeName field. Equality and hashing combine the superclass result with data and type, and
 * parcelling writes a presence flag followed by the datum.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetBankingBankItemConfig(
    @SerializedName("data")
    val data: NetBankingDatum? = null
) : PaymentOptionItemConfig() {
    override fun getPaymentMode(): String? = data?.mode
    override fun getType(): String = "net_banking_code"
    override fun getDisplayName(): String? = data?.modeName
    override fun getModeName(): String? = data?.modeName

    override fun getModeImageUrl(): String? = data?.imageUrl
    override fun getTypeInt(): Int = 2007

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetBankingBankItemConfig) return false
        if (!super.equals(other)) return false
        if (data != other.data) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NetBankingBankItemConfig> {
            // The flag is read before the datum so the read position matches what writeToParcel
            // wrote, and a 0 flag gives data = null.
            override fun createFromParcel(parcel: Parcel) = NetBankingBankItemConfig(
                data = if (parcel.readInt() == 0) null else NetBankingDatum.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<NetBankingBankItemConfig?>(size)
        }
    }
}
