package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What a review row needs to report an image: the report sheet and the report/reported CTAs. */
data class ReportData @JvmOverloads constructor(
    @SerializedName("report_sheet_data") val reportSheetData: ReportSheetData? = null,
    @SerializedName("report_cta") val reportCta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("reported_cta") val reportedCta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(reportSheetData, reportCta, reportedCta).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ReportData {
                val v = List(3) { parcel.readValue(ReportData::class.java.classLoader) }
                return ReportData(v[0] as ReportSheetData?, v[1] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[2] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
            }

            override fun newArray(size: Int): Array<ReportData?> = arrayOfNulls(size)
        }
    }
}
