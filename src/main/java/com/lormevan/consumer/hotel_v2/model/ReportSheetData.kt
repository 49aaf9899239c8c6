package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The sheet for reporting a review image: title, subtitle, reasons (the last one, "others", asks for text) and the report CTA. */
data class ReportSheetData @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("reasons") val reasons: List<String>? = null,
    @SerializedName("others_reason_string") val othersReasonString: String? = null,
    @SerializedName("report_cta") val reportCta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, subTitle, reasons, othersReasonString, reportCta).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportSheetData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ReportSheetData {
                val v = List(5) { parcel.readValue(ReportSheetData::class.java.classLoader) }
                return ReportSheetData(v[0] as String?, v[1] as String?, v[2] as List<String>?, v[3] as String?, v[4] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
            }

            override fun newArray(size: Int): Array<ReportSheetData?> = arrayOfNulls(size)
        }
    }
}
