package unnamed

/**
 * The app's deferred startup work, run on the task manager after the application is set up. No
 * file of the app gives it work yet, so it runs none.
 */
object StartupTasks {
    @JvmStatic
    fun run() {
    }
}
