package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the homes calendar events to analytics off the main thread, under the screen it was
 * opened from. Load times run from logShown to stopTracking and are sent on endTracking.
 */
class HomesCalendarPresenter(private val dispatchers: AppDispatchers) : HomesCalendarLogger {

    private var source: String? = null
    private val shownAt = HashMap<String?, Long>()
    private val loadTimes = HashMap<String?, Long>()

    override fun setSource(source: String?) {
        this.source = source
    }

    override fun logOpened(source: String?) = send("Calendar Opened", source)

    override fun logShown(trackingKey: String?) {
        shownAt[trackingKey] = SystemClock.elapsedRealtime()
        send("Calendar Shown", trackingKey)
    }

    override fun stopTracking(trackingKey: String?) {
        val start = shownAt.remove(trackingKey) ?: return
        loadTimes[trackingKey] = SystemClock.elapsedRealtime() - start
    }

    override fun endTracking(trackingKey: String?) {
        val time = loadTimes.remove(trackingKey) ?: return
        send("Calendar Load Time", time.toString())
    }

    override fun logPaxConfig(trackingKey: String?, paxConfig: String?) = send("Pax Config", paxConfig)

    override fun logPaxSelected(source: String?, paxConfig: String?) = send("Pax Selected", paxConfig)

    override fun logSelection(trackingKey: String?, checkIn: String?, checkOut: String?, maxGuests: Int?, guestInfo: String?) =
        send("Dates Selected", "$checkIn - $checkOut, $maxGuests, $guestInfo")

    override fun logLabel(trackingKey: String?, label: String?, tabId: Int?) = send("Tab Label", "$label ($tabId)")

    override fun logTitle(trackingKey: String?, title: String?) = send("Title Shown", title)

    override fun logError(trackingKey: String?, error: String?) = send("Calendar Error", error)

    override fun logClear(trackingKey: String?) = send("Selection Cleared", trackingKey)

    override fun logRefresh(trackingKey: String?) = send("Calendar Refreshed", trackingKey)

    override fun clear() {
        source = null
        shownAt.clear()
        loadTimes.clear()
    }

    override fun release() = clear()

    private fun send(action: String, label: String?) {
        val screen = source ?: "Homes Calendar"
        CoroutineScope(dispatchers.io).launch {
            AnalyticsTracker.trackEvent(screen, action, label)
        }
    }
}
