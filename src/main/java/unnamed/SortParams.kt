package unnamed

/** The sort picked on the filter sheet: its key ("sort_by") and the option's text. */
data class SortParams(val key: String, val value: String?)
