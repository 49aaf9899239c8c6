package unnamed

/** GenericBaseBottomSheet's name for SettingsNudgeType. */
typealias SettingsType = SettingsNudgeType
