package unnamed

/**
 * One row of a developer-options log list: header and sub-header, a tag with its colour, and the
 * full text that a click shares or shows.
 */
data class DevOptionsItemViewModel(
    val header: String?,
    val subHeader: String?,
    val tag: String?,
    val tagBg: Int,
    val detail: String?
)
