package unnamed

/** Collection conversions that Java and Kotlin callers share. */
object IterableConversions {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
