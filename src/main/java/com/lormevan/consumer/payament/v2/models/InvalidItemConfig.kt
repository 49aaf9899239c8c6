package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable

data class InvalidItemConfig(
    val data: Unit? = null
) : PaymentOptionItemConfig() {
    override fun getPaymentMode(): String? = null

    /**
     * A getter returning a constant, so it takes no part in data-class equality.
     */
    override fun getType(): String = "invalid"

    override fun getModeName(): String? = null

    override fun getTypeInt(): Int = 2000

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single placeholder int so the parcel is never empty; createFromParcel reads and
        // discards it.
        out.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<InvalidItemConfig?> {
            override fun createFromParcel(parcel: Parcel): InvalidItemConfig {
                parcel.readInt()
                // Always rebuilt with data = Unit, so an instance built with data = null does not
                // equal its unparcelled copy.
                return InvalidItemConfig(
                        data = Unit
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<InvalidItemConfig?>(size)
        }
    }
}
