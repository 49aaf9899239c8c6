package unnamed

/**
 * Analytics of the homes date and guest picker: where it was opened from, what it showed, what
 * was picked, and how long it took to load (from logShown to endTracking under one key).
 */
interface HomesCalendarLogger {
    fun setSource(source: String?)
    fun logOpened(source: String?)
    fun logShown(trackingKey: String?)
    fun stopTracking(trackingKey: String?)
    fun endTracking(trackingKey: String?)
    fun logPaxConfig(trackingKey: String?, paxConfig: String?)
    fun logPaxSelected(source: String?, paxConfig: String?)
    fun logSelection(trackingKey: String?, checkIn: String?, checkOut: String?, maxGuests: Int?, guestInfo: String?)
    fun logLabel(trackingKey: String?, label: String?, tabId: Int?)
    fun logTitle(trackingKey: String?, title: String?)
    fun logError(trackingKey: String?, error: String?)
    fun logClear(trackingKey: String?)
    fun logRefresh(trackingKey: String?)
    fun clear()
    fun release()
}
