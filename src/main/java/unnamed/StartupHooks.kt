package unnamed

/**
 * A step of the launcher's initializeApp. No file of the app gives it work yet, so it runs none.
 */
object StartupHooks {
    @JvmStatic
    fun run() {
    }
}
