package unnamed

/** Runs the launcher's background tasks on the app's one TaskManager. */
class LaunchTaskRunner(private val taskManager: TaskManager) {
    fun run(task: Runnable) {
        taskManager.execute(task)
    }
}
