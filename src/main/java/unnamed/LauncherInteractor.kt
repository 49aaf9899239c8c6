package unnamed

/** The launcher's use of its stored state: the link that the last launch saved, if any. */
class LauncherInteractor(private val launcherDataSource: LauncherDataSource) {
    fun getSavedLaunchLink(): String? = launcherDataSource.getLaunchDeepLink()?.takeIf { it.isNotEmpty() }
}
