package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What the checkout sheet's analytics report: whether any payment option shows a slashed price. */
data class BottomSheetAnalyticsInfo @JvmOverloads constructor(
    @SerializedName("has_slasher_price") val hasSlasherPrice: Boolean? = null
) : Parcelable {
    /** A payment option shows a slashed price: the sheet offers a discount for paying now. */
    fun isPrepaidDiscount(): Boolean = hasSlasherPrice == true

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(hasSlasherPrice).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomSheetAnalyticsInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BottomSheetAnalyticsInfo {
                val v = List(1) { parcel.readValue(BottomSheetAnalyticsInfo::class.java.classLoader) }
                return BottomSheetAnalyticsInfo(v[0] as Boolean?)
            }

            override fun newArray(size: Int): Array<BottomSheetAnalyticsInfo?> = arrayOfNulls(size)
        }
    }
}
