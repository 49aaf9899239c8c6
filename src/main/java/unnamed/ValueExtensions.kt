package unnamed

fun Int?.orZero(): Int = this ?: 0

fun Int?.getOrZeroInteger(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Float?.orZeroFloat(): Float = orZero()

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

fun Int?.isZero(): Boolean = this == 0

fun <T> T?.orDefault(default: T): T = this ?: default

fun Int?.orDefault(): Int = orDefault(0)

fun Int?.intOrDefault(default: Int): Int = this ?: default

fun Collection<*>?.isEmptyOrNull(): Boolean = isNullOrEmpty()

fun Collection<*>?.isNullOrEmptyCollection(): Boolean = isEmptyOrNull()

/** The list, or null when it is empty. */
fun <T> List<T>?.listOrNull(): List<T>? = if (isNullOrEmpty()) null else this

/** The text, or null when it is empty (a request's JSON that the page sends back). */
fun String?.parseOrNull(): String? = nullIfEmpty()

fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/** The two texts joined by a space, leaving out an empty one; null when both are empty. */
fun String?.joinWith(other: String?): String? = listOf(this, other).filterNot { it.isNullOrEmpty() }.joinToString(" ").nullIfEmpty()

fun <C : Collection<*>> C?.nullIfEmpty(): C? = if (isNullOrEmpty()) null else this

/** True when [index] is a position in the list. */
fun List<*>?.hasIndex(index: Int): Boolean = this != null && index in indices

fun Int?.toIntValue(): Int = this ?: 0

fun String?.toIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

fun String?.parseIntOrZero(): Int = toIntOrZero()

/** A CTA's icon code, already a number: 0 when missing. */
fun Int?.parseIntOrZero(): Int = toIntValue()

fun dpToPx(dp: Float): Int = AppUtils.dpToPx(dp)

val Float.dpToPx: Int
    get() = AppUtils.dpToPx(this)

fun Int?.toIntOrZero(): Int = this ?: 0

/** Epoch seconds as epoch milliseconds; null is 0. */
fun Long?.toEpochMillis(): Long = orZero() * 1000

/** The colour of the string ("#RRGGBB"...), or [default] when it is null or not a colour. */
fun String?.parseColorWithDefault(default: Int): Int = AppUtils.parseColorWithDefault(this, default)

/** The colour with its alpha set to [alpha] (0 to 1). */
fun Int.withAlpha(alpha: Float): Int = AppUtils.withAlpha(this, alpha)
