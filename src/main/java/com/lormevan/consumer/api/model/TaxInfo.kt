package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The taxes of a price: the line shown (text and colour), the total tax, the price without tax, and the CTA that explains them. */
data class TaxInfo @JvmOverloads constructor(
    @SerializedName("tax_text") val taxText: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("total_tax") val totalTax: Double? = null,
    @SerializedName("final_price_without_tax") val finalPriceWithoutTax: Double? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("cta") val cta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(taxText, color, totalTax, finalPriceWithoutTax, currencySymbol, cta).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TaxInfo {
                val v = List(6) { parcel.readValue(TaxInfo::class.java.classLoader) }
                return TaxInfo(v[0] as String?, v[1] as String?, v[2] as Double?, v[3] as Double?, v[4] as String?, v[5] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
            }

            override fun newArray(size: Int): Array<TaxInfo?> = arrayOfNulls(size)
        }
    }
}
