package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A coroutine scope that work is launched in: the application's own (lives as long as the app,
 * one failed job does not cancel the others) or a screen's (ends with the screen).
 */
class CoroutineScopeHolder(scope: CoroutineScope) : CoroutineScope by scope {

    companion object {
        @JvmStatic
        fun forApplication(dispatchers: AppDispatchers): CoroutineScopeHolder =
            CoroutineScopeHolder(CoroutineScope(SupervisorJob() + dispatchers.main))
    }
}
