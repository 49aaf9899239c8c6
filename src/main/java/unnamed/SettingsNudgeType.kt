package unnamed

/** Which system settings page a location nudge sends the user to. */
enum class SettingsNudgeType {
    MOBILE_LOCATION_SETTINGS,
    MOBILE_SETTINGS,
}
