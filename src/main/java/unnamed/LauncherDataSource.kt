package unnamed

/** The launcher's stored state: the link that the launch saved. */
class LauncherDataSource {
    fun getLaunchDeepLink(): String? = AppPreferences.getLaunchDeepLink()
}
