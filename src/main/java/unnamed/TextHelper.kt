package unnamed

object TextHelper {
    /** The text without its surrounding blanks; null stays null. */
    @JvmStatic
    fun sanitize(text: String?): String? = text?.trim()
}
