package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the app's loggers. A named logger that can be switched off, each line carrying its tag
 * and the logger's name (EmvcoLogger); and of the page loggers that send their events from
 * [coroutineScope]: the page viewed and the back click, each under the screen's name with the
 * page's dimensions (WizardLogger).
 */
abstract class BaseLogger(val coroutineScope: CoroutineScope) : BaseGaTracker() {

    /** A logger that sends no page events from a scope of its own. */
    constructor() : this(CoroutineScope(EmptyCoroutineContext))

    @JvmField var enabled = true
    @JvmField var logTag: String? = null
    @JvmField var loggerName: String = javaClass.simpleName

    open val screenName: String
        get() = loggerName

    open fun createAnalyticsModel(): GaDimensionMap = GaDimensionMap()

    open fun getConfig(): LoggerConfig = LoggerConfig(loggerName, enabled)

    open fun logInfo(tag: String, message: String, error: Throwable?) {
        if (enabled) {
            Logger.info(lineTag(tag), if (error == null) message else "$message: $error")
        }
    }

    open fun logDebug(tag: String, message: String, error: Throwable?) {
        if (enabled) {
            Logger.debug(lineTag(tag), if (error == null) message else "$message: $error")
        }
    }

    private fun lineTag(tag: String): String =
        if (logTag == null) "$loggerName/$tag" else "$loggerName/$logTag/$tag"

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
