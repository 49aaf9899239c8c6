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
    var selectedPlanId: String? = null,
    var selectedPlanType: String? = null,
    var price: Double? = null,
    var discountPercentage: Double? = null,
    var taxText: String? = null,
    var source: String? = null,
    var widgetId: Int? = null,
    var widgetTitle: String? = null,
    var widgetType: String? = null
) : Parcelable {
    /** The room categories page's analytics: a room chosen, from which page, which room. */
    fun isSelected(): Boolean = selectedRoomId != null

    fun getEventCategory(): String? = source

    fun getEventLabel(): String? = selectedRoomType
}
