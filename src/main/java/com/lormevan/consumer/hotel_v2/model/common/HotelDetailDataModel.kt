package com.lormevan.consumer.hotel_v2.model.common

import com.lormevan.consumer.hotel_v2.model.HeaderAnchorWidgetConfig
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData

/**
 * The hotel page's content: the hotel, the page's widgets with its header and footer widgets, the
 * booking sheet, the events sent on each action and the payment mode; requestJson is the hotel code
 * that later requests of the page send back.
 */
data class HotelDetailDataModel(
    @SerializedName("hotel") val hotelInfo: Hotel? = null,
    @SerializedName("request_json") val requestJson: String? = null,
    @SerializedName("pricing_state") val pricingState: Map<String, Boolean>? = null,
    @SerializedName("widgets") val widgetList: List<OyoWidgetConfig>? = null,
    @SerializedName("header_widgets") private val headerWidgets: List<HotelHeaderWidgetConfig>? = null,
    @SerializedName("footer_widgets") val footerWidgets: List<OyoWidgetConfig>? = null,
    @SerializedName("bottom_sheet_data") val bottomSheetData: HotelBottomSheetData? = null,
    @SerializedName("action_wise_events_data") val actionWiseEventsData: HashMap<String, List<EventsData>>? = null,
    @SerializedName("payment_mode_data") val payModeData: PaymentModeData? = null,
    @SerializedName("header_anchor_widgets") private val headerAnchorWidgets: List<HeaderAnchorWidgetConfig>? = null
) {
    fun getHeaderWidgets(): MutableList<HotelHeaderWidgetConfig> = headerWidgets.orEmpty().toMutableList()

    /** The page's anchor header (the tabs that scroll to its widgets). */
    fun getHeaderAnchorWidgets(): MutableList<HeaderAnchorWidgetConfig> = headerAnchorWidgets.orEmpty().toMutableList()
}
