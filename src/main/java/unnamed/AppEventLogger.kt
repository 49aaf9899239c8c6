package unnamed

/** The app's event log under the name that the profile's view model gives it. */
object AppEventLogger {
    @JvmStatic
    fun getInstance(): Analytics = Analytics.getInstance()
}
