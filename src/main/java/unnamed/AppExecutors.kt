package unnamed

/** The app's background pool under the name that the profile's view model gives it. */
object AppExecutors {
    @JvmStatic
    fun getInstance(): TaskManager = BackgroundExecutor.getInstance()
}
