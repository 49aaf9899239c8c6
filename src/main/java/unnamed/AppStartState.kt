package unnamed

/**
 * Whether the launch being measured is the app's start (a cold start of the process), the flag that
 * the launch metrics and the version request carry. No screen marks the start as over, so it holds
 * for the life of the process.
 */
object AppStartState {
    @JvmStatic
    fun isAppStart(): Boolean = true
}
