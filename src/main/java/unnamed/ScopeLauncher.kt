package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs a task in a scope, for the Java callers. */
object ScopeLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, task: () -> Unit) {
        scope.launch { task() }
    }
}
