package unnamed

/**
 * Tells a widget plugin where its widget (by widget id) stands among the widgets that the screen
 * shows, for analytics; -1 when it is not shown.
 */
fun interface ActivePositionProvider {
    fun getPosition(widgetId: Int): Int
}

/** getPosition under the name the heterogeneous multimedia plugin calls it by. */
fun ActivePositionProvider.getPositionFor(widgetId: Int): Int = getPosition(widgetId)
