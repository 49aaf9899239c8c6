package unnamed

/** This value, or [minimum] when it is lower. */
fun Int.atLeast(minimum: Int): Int = coerceAtLeast(minimum)
