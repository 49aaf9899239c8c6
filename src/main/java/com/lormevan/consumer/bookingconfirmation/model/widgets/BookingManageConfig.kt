package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's manage widget: its CTAs (cancel, GST details...) and what cancelling and the GST form need. */
@Parcelize
class BookingManageConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: BookingManageData? = null
) : OyoWidgetConfig() {
    override fun getType() = "booking_manage"

    override fun getTypeInt() = 193

    @Parcelize
    data class BookingManageData(
        @SerializedName("cancel_data") val bookingCancelData: BookingCancelData? = null,
        @SerializedName("ctas") var bookingManageCtas: List<TitleIconCtaInfo>? = null,
        @SerializedName("gstn_data") val gstnData: GstnData? = null
    ) : Parcelable
}
