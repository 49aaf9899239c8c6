package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.core.ga.models.GaDimensionMap

/**
 * What the search listing that opened the hotel page tells the page's booking analytics: the
 * filters, location and search text, the listing's GA dimensions, the search event, the booking
 * source and where the hotel (and its image) sat in the list.
 */
class HotelFromListingAnalyticsInfo(
    val isPAHSelected: Boolean?,
    val isPriceFilterSelected: Boolean?,
    val selectedLocation: String?,
    val searchText: String?,
    val listingGaDimension: GaDimensionMap?,
    val searchEventId: String?,
    val bookingSource: String?,
    val extraHDPRequestData: String?,
    val position: Int?,
    val imagePosition: Int?
)
