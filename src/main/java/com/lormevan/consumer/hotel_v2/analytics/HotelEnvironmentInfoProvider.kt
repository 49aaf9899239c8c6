package com.lormevan.consumer.hotel_v2.analytics

import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData
import com.lormevan.consumer.hotel_v2.model.common.WizardState
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo

/**
 * The hotel page as its widgets and the booking button read it for their analytics: where the user
 * came from, the widgets' analytics, the pets data, the wizard state and the payment mode.
 */
interface HotelEnvironmentInfoProvider {

    fun getPetsMetaData(): HotelPetsMetaData?

    fun getListingAnalyticsInfo(): HotelFromListingAnalyticsInfo?

    fun getActionWiseEventsData(): HashMap<String, List<EventsData>>?

    fun getAnalyticsSource(): String?

    fun getSelectedPaymentMode(): String?

    fun getWizardState(): WizardState?

    fun getBottomSheetAnalyticsInfo(): BottomSheetAnalyticsInfo?

    fun isCollapsable(): Boolean

    fun getAnalyticsInfoList(typeList: MutableList<String>): MutableList<HotelWidgetAnalyticsInfo>

    /** Tells the page's listeners that the page changed (event 26). */
    fun notifyPageEvent()
}
