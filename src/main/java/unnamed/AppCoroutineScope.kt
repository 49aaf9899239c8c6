package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A scope that the app hands its trackers to run their work on (GaScreenTracker's ioScope). */
class AppCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
