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
        // Writes a single int recording whether data is set; createFromParcel reads it back to
        // restore data.
        out.writeInt(if (data != null) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<InvalidItemConfig?> {
            override fun createFromParcel(parcel: Parcel): InvalidItemConfig {
                val hasData = parcel.readInt() != 0
                // Rebuilt with data = Unit only when it was set, so an instance equals its
                // unparcelled copy.
                return InvalidItemConfig(
                        data = if (hasData) Unit else null
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<InvalidItemConfig?>(size)
        }
    }
}
