package unnamed

/** The value, or the fallback when the value is null or empty. */
fun resolve(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value

/** True only for a non-null true. */
fun isTrue(value: Boolean?): Boolean = value == true
