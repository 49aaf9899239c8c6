package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The payment options of the checkout pricing widget, with its policy lines. */
data class CheckoutExpPricingData @JvmOverloads constructor(
    @SerializedName("payment_options") val paymentOptions: List<CheckoutExpPaymentOption>? = null,
    @SerializedName("policy_list") val policyList: List<PolicyData>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(paymentOptions, policyList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpPricingData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CheckoutExpPricingData {
                val v = List(2) { parcel.readValue(CheckoutExpPricingData::class.java.classLoader) }
                return CheckoutExpPricingData(v[0] as List<CheckoutExpPaymentOption>?, v[1] as List<PolicyData>?)
            }

            override fun newArray(size: Int): Array<CheckoutExpPricingData?> = arrayOfNulls(size)
        }
    }
}
