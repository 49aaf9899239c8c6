package unnamed

/** Told when the calendar's close (navigation) button is tapped, so its host can remove it. */
interface CalendarCloseListener {
    fun onCloseBtnClicked()
}
