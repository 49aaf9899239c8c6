package unnamed

/** The link that a widget item's action URL opens: the URL, trimmed; none for an empty one. */
class ActionUrlParser {
    fun parse(actionUrl: String?): String? = actionUrl?.trim()?.takeIf { it.isNotEmpty() }
}
