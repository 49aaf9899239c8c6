package unnamed

/** Whether the user has switched the relationship mode since the screens last read it. */
object UserPreferences {
    @JvmStatic
    fun isRelationshipModeSwitched(): Boolean = SessionManager.getInstance().isRelationshipModeUpdated

    @JvmStatic
    fun setRelationshipModeSwitched(switched: Boolean) {
        SessionManager.getInstance().isRelationshipModeUpdated = switched
    }
}
