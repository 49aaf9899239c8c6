package unnamed

/** An activity hosting search fragments that hands them its search request listener. */
interface SearchRequestListenerProvider {
    fun getSearchRequestListener(): SearchRequestListener?

    /** The listener of the stay chosen on the calendar screen. */
    fun getSearchDatesListener(): SelectionListener?

    /** The listener of room changes on the calendar screen. */
    fun getRoomRequestListener(): CalendarPresenter.RoomChangeListener?
}
