package unnamed

/**
 * The signed-in user's id as the app's partner reporting sees it: crash and error reports carry it
 * once the user signs in.
 */
object AppPartnerInfoProvider {
    @Volatile
    @JvmStatic
    var userId: Long = 0
        private set

    @JvmStatic
    fun setUserId(id: Long) {
        userId = id
        ErrorReporter.log("user id set: $id")
    }
}
