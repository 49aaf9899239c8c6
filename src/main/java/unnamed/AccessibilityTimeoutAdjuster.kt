/*
 * Adjusts a UI timeout to the user's accessibility settings. On Android Q and later, the content
 * kinds are packed into a bitmask and passed to AccessibilityCompat.computeTimeout. On older
 * versions, interactive content gets Long.MAX_VALUE only while touch exploration is on; everything
 * else keeps its original value.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

/**
 * Default implementation of [AccessibilityAdapter] backed by the system [AccessibilityManager].
 */
class AccessibilityTimeoutAdjuster(
    context: Context
) : AccessibilityAdapter {
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun adjustTimeout(
        originalTimeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        shouldBeInteractive: Boolean
    ): Long {
        // Values at or above Int.MAX_VALUE are returned as they are, because the toInt() call
        // below could not hold them.
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        // The flags are separate bits, so for example icons plus controls gives 1 or 4 = 5.
        var uiElementsFlags = if (containsIcons) FLAG_CONTENT_ICONS else 0
        uiElementsFlags = uiElementsFlags or if (containsText) FLAG_CONTENT_TEXT else 0
        uiElementsFlags =
            uiElementsFlags or if (shouldBeInteractive) FLAG_CONTENT_CONTROLS else 0
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val timeout = AccessibilityCompat.computeTimeout(accessibilityManager, originalTimeoutMillis.toInt(), uiElementsFlags)
            // An Int.MAX_VALUE result is widened to Long.MAX_VALUE instead of being kept as the
            // smaller int value.
            if (timeout != Int.MAX_VALUE) timeout.toLong() else Long.MAX_VALUE
        } else {
            if (shouldBeInteractive && accessibilityManager.isTouchExplorationEnabled) {
                Long.MAX_VALUE
            } else originalTimeoutMillis
        }

    }

    companion object {
        private const val FLAG_CONTENT_ICONS = 1
        private const val FLAG_CONTENT_TEXT = 2
        private const val FLAG_CONTENT_CONTROLS = 4
    }
}
