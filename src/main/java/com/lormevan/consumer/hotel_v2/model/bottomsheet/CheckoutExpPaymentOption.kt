package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A way to pay on the checkout sheet (e.g. pay now, pay at hotel): its price, offer and policies. */
data class CheckoutExpPaymentOption @JvmOverloads constructor(
    @SerializedName("category") val category: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("offer_text") val offerText: String? = null,
    @SerializedName("policy_list") val policyList: List<PolicyData>? = null,
    @SerializedName("selected") var selected: Boolean = false
) : SelectionCta, Parcelable {
    override fun isSelect(): Boolean = selected

    override fun setSelect(select: Boolean) {
        selected = select
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(category, price, slasherPrice, offerText, policyList, selected).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutExpPaymentOption> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CheckoutExpPaymentOption {
                val v = List(6) { parcel.readValue(CheckoutExpPaymentOption::class.java.classLoader) }
                return CheckoutExpPaymentOption(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?,
                    v[4] as List<PolicyData>?, v[5] as Boolean)
            }

            override fun newArray(size: Int): Array<CheckoutExpPaymentOption?> = arrayOfNulls(size)
        }
    }
}
