/*
 * Wraps an optional LazyPaymentOptionData as a payment-option item whose mode and mode name are
 * always null, so only its data and type identify it. Parcelling writes a 0 or 1 presence flag and
 * then, when the data is present, the data's own string. The CREATOR reads them back in that
 * order.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LazyPaymentOptionItemConfig(
    @SerializedName("data")
    val data: LazyPaymentOptionData? = null
) : PaymentOptionItemConfig() {
    override fun getPaymentMode(): String? = null

    override fun getType(): String = "lazy_payment_method"

    override fun getModeName(): String? = null

    override fun getTypeInt(): Int = 2009

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyPaymentOptionItemConfig) return false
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
        // With data whose lazyOptionId is "x", the parcel holds 1 and then "x". With data null it
        // holds only 0, and createFromParcel stops after reading the flag.
        out.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LazyPaymentOptionItemConfig?> {
            override fun createFromParcel(parcel: Parcel) = LazyPaymentOptionItemConfig(
                data = if (parcel.readInt() == 0) null else LazyPaymentOptionData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<LazyPaymentOptionItemConfig?>(size)
        }
    }
}
