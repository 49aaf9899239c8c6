package unnamed

import com.lormevan.consumer.search.calendar.CalendarData

/**
 * The search screen (SearchActivityV2) as the pages it hosts reach it: each page gets the
 * screen presenter's listener of its own requests, and the stay chosen on the calendar.
 */
interface SearchRequestListenerProvider {
    /** The search (landing) page's requests: back, the calendar, a suggestion, a search. */
    fun getSearchRequestListener(): SearchInteractionListener?

    /** The listener of the stay chosen on the calendar screen. */
    fun getSearchDatesListener(): SelectionListener?

    /** The listener of room changes on the calendar screen. */
    fun getRoomRequestListener(): CalendarPresenter.RoomChangeListener?

    /** The stay chosen on the calendar, as it changes. */
    fun getCalendarData(): EventLiveData<CalendarData>?

    /** The deal search page's requests: back, a search, closing. */
    fun getNavigationListener(): DealsListener?

    /** The results' requests: a search, a hotel's calendar, the wizard popup. */
    fun getListingListener(): ListingListener?

    /** A page's pick of a search to run or a hotel to open. */
    fun getPageInitListener(): PageInitListener?

    /** The calendar's events: dismissal, opening, new search data. */
    fun getCalendarEventListener(): CalendarEventListener?
}
