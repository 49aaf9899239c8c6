package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the page loggers that send their events from [coroutineScope]: the page viewed and the
 * back click, each under the screen's name with the page's dimensions.
 */
abstract class BaseLogger(val coroutineScope: CoroutineScope) : BaseGaTracker() {

    abstract val screenName: String

    abstract fun createAnalyticsModel(): GaDimensionMap

    fun trackPageView(screen: String) {
        coroutineScope.launch {
            sendEvent(screen, "Page Viewed", null, createAnalyticsModel())
        }
    }

    fun trackBackClick(screen: String) {
        coroutineScope.launch {
            sendEvent(screen, "Back Clicked", null, createAnalyticsModel())
        }
    }
}
