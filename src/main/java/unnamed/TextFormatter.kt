package unnamed

/** Texts that the server sends for a row (a balance, a note) as the row shows them: trimmed, or null when blank. */
object TextFormatter {
    fun format(text: String): String? = text.trim().nullIfEmpty()
}
