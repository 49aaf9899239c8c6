/*
 * Holds the optional lazy option id that Gson reads from "lazy_option_id", and parcels it as a
 * single nullable string, so a null id comes back as null. The writer and createFromParcel handle
 * only that string, so any new field must be added to both in the same order.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class LazyPaymentOptionData(
    @SerializedName("lazy_option_id")
    val lazyOptionId: String? = null
) : BaseModel(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lazyOptionId)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LazyPaymentOptionData?> {
            override fun createFromParcel(parcel: Parcel) = LazyPaymentOptionData(
                lazyOptionId = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LazyPaymentOptionData?>(size)
        }
    }
}
