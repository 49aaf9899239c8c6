package unnamed

/** This text, or [fallback] when it is null or empty. */
fun String?.orFallback(fallback: String): String = if (isNullOrEmpty()) fallback else this

fun Int?.orDefaultInt(default: Int): Int = this ?: default

fun String?.orDefaultString(default: String): String = this ?: default

fun String.nonBlankOrNull(): String? = BooleanUtils.nonBlankOrNull(this)

/** True when [text] matches [regex] whole; no regex (null or empty) sets no rule. */
fun matchesRegex(text: String, regex: String?): Boolean = regex.isNullOrEmpty() || Regex(regex).matches(text)
