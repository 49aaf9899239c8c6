package unnamed

/** Kotlin's collection helpers as the Java callers name them. */
object IterableExtensions {
    @JvmStatic
    fun <T : Any> filterNotNull(items: Iterable<T?>): List<T> = items.filterNotNull()
}
