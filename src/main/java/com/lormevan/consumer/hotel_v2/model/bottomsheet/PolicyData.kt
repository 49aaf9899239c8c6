package com.lormevan.consumer.hotel_v2.model.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One policy line of the checkout pricing widget. */
data class PolicyData @JvmOverloads constructor(
    @SerializedName("policy_text") val policyText: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(policyText).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PolicyData {
                val v = List(1) { parcel.readValue(PolicyData::class.java.classLoader) }
                return PolicyData(v[0] as String?)
            }

            override fun newArray(size: Int): Array<PolicyData?> = arrayOfNulls(size)
        }
    }
}
