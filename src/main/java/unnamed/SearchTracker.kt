package unnamed

/** Tracks the stay that the user searched and booked, for the booking page's location widgets. */
class SearchTracker {

    companion object {
        /** Fetches the device's position ahead of the booking page's location widgets. */
        @JvmStatic
        fun track() {
            LocationDataHolder.prefetch()
        }
    }
}
