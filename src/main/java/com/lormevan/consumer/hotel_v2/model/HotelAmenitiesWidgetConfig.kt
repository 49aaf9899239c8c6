package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** The amenities widget of the hotel and booking pages. */
@Parcelize
class HotelAmenitiesWidgetConfig(
    @SerializedName("data") val data: HotelAmenitiesWidgetData? = null
) : OyoWidgetConfig() {
    override fun getType() = "hotel_amenities"

    override fun getTypeInt() = 164
}

/** The amenities widget's link to the hotel's amenities page. */
@Parcelize
data class HotelAmenitiesWidgetData(@SerializedName("cta") val cta: CTA? = null) : Parcelable
