package com.lormevan.consumer.hotel_v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the room categories page opens with: its request (url and the extra request data), the
 * room and plan picked on the hotel page with their price, and the widget and source it was
 * opened from.
 */
@Parcelize
data class RoomCategoriesPageConfig(
    var url: String? = null,
    var extraData: String? = null,
    var selectedRoomId: Int? = null,
    var selectedRoomType: String? = null,
    var selectedPlanId: Int? = null,
    var selectedPlanType: String? = null,
    var price: String? = null,
    var discountPercentage: String? = null,
    var taxText: String? = null,
    var source: String? = null,
    var widgetId: Int? = null,
    var widgetTitle: String? = null,
    var widgetType: String? = null
) : Parcelable {
    /** The rooms widget's (Java) call for a config left at its defaults: the 13 values, the defaults' mask and a marker. */
    constructor(
        url: String?, extraData: String?, selectedRoomId: Int?, selectedRoomType: String?, selectedPlanId: Int?,
        selectedPlanType: String?, price: String?, discountPercentage: String?, taxText: String?, source: String?,
        widgetId: Int?, widgetTitle: String?, widgetType: String?, mask: Int, marker: Any?
    ) : this(url, extraData, selectedRoomId, selectedRoomType, selectedPlanId, selectedPlanType, price,
        discountPercentage, taxText, source, widgetId, widgetTitle, widgetType)

    /** The room categories page's analytics: a room chosen, from which page, which room. */
    fun isSelected(): Boolean = selectedRoomId != null

    fun getEventCategory(): String? = source

    fun getEventLabel(): String? = selectedRoomType
}
