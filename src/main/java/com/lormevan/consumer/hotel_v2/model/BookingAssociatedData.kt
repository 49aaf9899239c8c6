/*
 * Groups the hotel, update info, selected CTA, check-in date, request body, price info and
 * per-action event lists that booking code needs, passed around as one BaseModel value.
 */
package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData

import java.util.HashMap

import unnamed.CtaListener

/**
 * isHDPCollapsable has no default but follows parameters that do, so a caller that leaves those
 * out must pass it by name.
 */
data class BookingAssociatedData(val hotelUpdateInfo: HotelUpdateInfo?, val hotel: Hotel?,
                                 val widgetEnvironmentInfoProvider: CtaListener,
                                 val automateBookingBtn: Boolean,
                                 val cta: BookingBtnCta?,
                                 val checkinDate: String?,
                                 val hotelBodyRequest: HotelRequestBody? = null,
                                 val actionWiseEventsData: HashMap<String, List<EventsData>>? = null,
                                 val priceInfo: BookingBtnPriceInfo? = null,
                                 val isHDPCollapsable: Boolean) : BaseModel()
