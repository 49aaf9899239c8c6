package unnamed

/** Decides which price tooltip a row shows: the new one goes with the new theme. */
class TooltipHelper {
    fun isEligible(): Boolean = VersionConfigManager.getInstance().isNewThemeEnabled
}
