package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The nearby widget's footer (its link to the hotel's surroundings) and the places loaded for it. */
@Parcelize
data class HotelNearbyWidgetData(
    @SerializedName("footer_cta") val footerCtaData: NearbyFooterCta? = null
) : Parcelable {
    @IgnoredOnParcel
    @SerializedName("poi_list")
    var poiList: List<PlacesOfInterestData>? = null
}

@Parcelize
data class NearbyFooterCta(
    @SerializedName("cta") val cta: CTA? = null
) : Parcelable
