package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** The colour that a server's "#RRGGBB" or "#AARRGGBB" text names, or [default] when it names none. */
    fun parseColor(color: String?, default: Color): Color =
        if (color.isNullOrEmpty()) default
        else try {
            Color(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            default
        }
}
