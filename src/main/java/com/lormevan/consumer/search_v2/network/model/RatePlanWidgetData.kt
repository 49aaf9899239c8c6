package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * The rate plan widget of the listing header and the hotel page: the plans on offer, the one
 * selected now, and the call to action that refreshes the page for a new plan. Parcelled by hand,
 * as Kotlin callers read CREATOR.
 */
data class RatePlanWidgetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("selected_rate_title") val selectedRateTitle: String? = null,
    @SerializedName("selected_rate_id") val selectedRateId: String? = null,
    @SerializedName("selected_rate_values") val selectedRateValues: String? = null,
    @SerializedName("selected_rate_code") val selectedRateCode: String? = null,
    @SerializedName("rate_plan_list") val ratePlanList: List<SelectedRatePlanData>? = null,
    @SerializedName("cta") val cta: CTA? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(selectedRateTitle)
        dest.writeString(selectedRateId)
        dest.writeString(selectedRateValues)
        dest.writeString(selectedRateCode)
        dest.writeTypedList(ratePlanList)
        dest.writeParcelable(cta, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatePlanWidgetData> {
            override fun createFromParcel(source: Parcel) = RatePlanWidgetData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createTypedArrayList(SelectedRatePlanData.CREATOR),
                source.readParcelable(CTA::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<RatePlanWidgetData?> = arrayOfNulls(size)
        }
    }
}
