package unnamed

/** How long a message stays on screen for the user's accessibility settings (Compose's AccessibilityManager). */
interface AccessibilityAdapter {

    fun adjustTimeout(
        originalTimeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        shouldBeInteractive: Boolean
    ): Long
}
