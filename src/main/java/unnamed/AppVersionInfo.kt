package unnamed

/** The installed app's version. */
object AppVersionInfo {
    @JvmStatic
    fun getVersionCode(): Int = AppUtils.getVersionCode()
}
