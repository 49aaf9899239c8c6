/*
 * Carries a deal's display data (title, icon code, time range, background gradient) as a
 * Gson-mapped model that can also cross a Parcel. writeToParcel and
 * DealMetaDataCreator.createFromParcel must agree field by field: title as a string, each nullable
 * number as an int presence flag followed by its value, then the gradient as a nested Parcelable.
 */
package com.lormevan.consumer.search.core.request_model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.home.v2.model.GradientData
import com.google.gson.annotations.SerializedName

data class DealMetaData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_code")
    val iconCode: Int?,
    @SerializedName("start_time")
    val startTime: Long?,
    @SerializedName("end_time")
    val endTime: Long?,
    @SerializedName("bg_gradient")
    val bgGradientData: GradientData?
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A flag of 0 marks null and 1 marks a present value. For example, iconCode = 7 writes 1
        // then 7, and iconCode = null writes only 0.
        if (iconCode == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(iconCode)
        }
        if (startTime == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(startTime)
        }
        if (endTime == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        out.writeParcelable(bgGradientData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealMetaData> = DealMetaDataCreator()
    }

    class DealMetaDataCreator : Parcelable.Creator<DealMetaData> {
        override fun createFromParcel(`in`: Parcel): DealMetaData {
            return DealMetaData(
                title = `in`.readString(),
                iconCode = if (`in`.readInt() == 0)
                { null } else { `in`.readInt() },
                startTime = if (`in`.readInt() == 0) null
                else { `in`.readLong() },
                endTime = if (`in`.readInt() == 0) null
                else { `in`.readLong() },
                bgGradientData = `in`.readParcelable(
                    DealMetaData::class.java.classLoader
                ))
        }

        override fun newArray(size: Int): Array<DealMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
