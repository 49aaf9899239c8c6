package unnamed

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate

/**
 * Analytics of the date and room sheet: what it opened with (dates, rooms, the tab), the room
 * changes and the choice it closed with, as "Calendar" events with custom dimensions.
 */
class CalendarAnalyticsTracker(
    private val checkInDate: SearchDate?,
    private val checkOutDate: SearchDate?,
    private val roomsConfig: RoomsConfig?,
    private val hostCallback: CalendarHostCallback?,
    private val trackingLabel: String?,
    private val openedTab: Int
) {

    /** The sheet showed its tab [tabLabel], opened from [pageLabel] for [sourceLabel]. */
    fun trackCalendarLoaded(pageLabel: String?, tabLabel: String?, sourceLabel: String?) {
        val dimensions = openingDimensions()
        dimensions["page"] = pageLabel
        dimensions["source"] = sourceLabel
        dimensions["tab"] = openedTab
        AnalyticsTracker.trackEvent(CATEGORY, "Calendar Loaded", tabLabel, dimensions)
    }

    /** The sheet opened on the tab [tabType] (2: the guests tab). */
    fun trackGuestCount(tabType: Int) {
        AnalyticsTracker.trackEvent(CATEGORY, "Calendar Tab Opened", if (tabType == 2) "guests" else "dates", openingDimensions())
    }

    /** The guest changed the rooms on the sheet. */
    fun trackRoomsChanged(roomsConfig: RoomsConfig?) {
        AnalyticsTracker.trackEvent(CATEGORY, "Rooms Changed", roomsConfig?.getGaString(), openingDimensions())
    }

    /** The guest closed the sheet with a choice; the flags tell what differs from the opening values. */
    fun trackSelection(
        checkIn: SearchDate?, checkOut: SearchDate?, roomsConfig: RoomsConfig?, datesChanged: Boolean,
        roomsChanged: Boolean, screenName: String?, openingFrom: String?, pageLabel: String?
    ) {
        val dimensions = openingDimensions()
        dimensions["selected_check_in"] = checkIn?.getDate()
        dimensions["selected_check_out"] = checkOut?.getDate()
        dimensions["selected_rooms"] = roomsConfig?.getGaString()
        dimensions["dates_changed"] = AnalyticsTracker.booleanLabel(datesChanged)
        dimensions["rooms_changed"] = AnalyticsTracker.booleanLabel(roomsChanged)
        dimensions["screen"] = screenName
        dimensions["opening_from"] = openingFrom
        dimensions["page"] = pageLabel
        AnalyticsTracker.trackEvent(CATEGORY, "Dates And Rooms Selected", trackingLabel, dimensions)
    }

    private fun openingDimensions(): MutableMap<String, Any?> {
        val dimensions = LinkedHashMap<String, Any?>()
        dimensions["check_in"] = checkInDate?.getDate()
        dimensions["check_out"] = checkOutDate?.getDate()
        dimensions["rooms"] = roomsConfig?.getGaString()
        dimensions["label"] = trackingLabel
        return dimensions
    }

    private companion object {
        const val CATEGORY = "Calendar"
    }
}
