package unnamed

/**
 * The guest list's analytics: the sheet opening, and a guest being added from it.
 */
class GuestListFragment {

    fun postPageOpenEvent() {
        AnalyticsTracker.trackEvent(SCREEN, "Page Open")
    }

    fun postAddGuestEvent() {
        AnalyticsTracker.trackEvent(SCREEN, "Add Guest Clicked")
    }

    private companion object {
        const val SCREEN = "Guest List"
    }
}
