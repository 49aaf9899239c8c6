/*
 * Runs each given Runnable on BackgroundExecutor's task manager.
 */
package unnamed

internal object RunnableDispatcher : (Runnable) -> Unit {
    override fun invoke(runnable: Runnable) {
        BackgroundExecutor.taskManager().execute(runnable)
    }
}
