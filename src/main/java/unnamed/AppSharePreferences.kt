package unnamed

/** The saved user settings that the profile changes. */
object AppSharePreferences {
    @JvmStatic
    fun setCorporateMode(isOn: Boolean) {
        SessionManager.getInstance().isCorporateMode = isOn
    }
}
