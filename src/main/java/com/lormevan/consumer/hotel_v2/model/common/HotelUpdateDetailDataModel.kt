package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig

/**
 * The hotel API's answer to an update of the page (price, selection, shortlist): the hotel and
 * the page's widgets as they now stand, and the pop-ups to show.
 */
data class HotelUpdateDetailDataModel(
    @SerializedName("hotel") val hotel: Hotel? = null,
    @SerializedName("request_json") val requestJson: String? = null,
    @SerializedName("pricing_state") val pricingState: Map<String, Boolean>? = null,
    @SerializedName("widgets") val widgetList: ArrayList<OyoWidgetConfig>? = null,
    @SerializedName("header_widgets") val headerWidgets: List<HotelHeaderWidgetConfig>? = null,
    @SerializedName("footer_widgets") val footerWidgets: List<OyoWidgetConfig>? = null,
    @SerializedName("bottom_sheet_data") val bottomSheetData: HotelBottomSheetData? = null,
    @SerializedName("payment_mode_data") val payModeData: PaymentModeData? = null,
    @SerializedName("pop_up") val popUp: List<PopUp?>? = null
)
