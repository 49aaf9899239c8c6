package unnamed

/** A context (the host activity) that hands the homes calendar its host listener. */
interface CalendarHostListenerProvider {
    fun getCalendarHostListener(): CalendarHostListener?
}
