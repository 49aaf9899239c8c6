package unnamed

import com.lormevan.consumer.AppController

/**
 * Clears the cached data files that an older install left (home page, search widgets, configs),
 * before the launcher restarts the app after a forced upgrade.
 */
class AppResetTask : Runnable {
    override fun run() {
        AppController.getInstance().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
