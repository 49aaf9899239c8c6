package unnamed

/** What the app does on this device when the user signs out: it loads its config again, as for a guest. */
object SignOutHelper {
    @JvmStatic
    fun onSignOut() = AppDataRefresher.refresh()
}
