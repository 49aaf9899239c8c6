package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The analytics of search page 1: its opening, its load (with the time it took, once a load) and its closing. */
class SearchPageTracker(private val scope: CoroutineScope) : BaseGaTracker() {
    private var screenName = "Search Page 1"
    private var loadStart = SystemClock.elapsedRealtime()
    private var loadTracked = false

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun trackScreenView(screenName: String, screenId: String?) = send(screenName, "Page Open", screenId)

    fun resetState() {
        loadStart = SystemClock.elapsedRealtime()
        loadTracked = false
    }

    fun trackPageLoaded() {
        if (!loadTracked) {
            loadTracked = true
            send(screenName, "Page Loaded", (SystemClock.elapsedRealtime() - loadStart).toString())
        }
    }

    fun trackPageStopped() = send(screenName, "Page Closed", null)

    private fun send(category: String, action: String, label: String?) {
        scope.launch { sendEvent(category, action, label) }
    }
}
