package unnamed

/** A missing count as 0. */
fun orZero(value: Int?): Int = value ?: 0
