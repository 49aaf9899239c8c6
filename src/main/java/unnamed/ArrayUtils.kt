/*
 * Creates an array of a reference array's runtime element type, and rejects an end index that
 * exceeds a size.
 */
package unnamed

fun <T> newArrayLike(reference: Array<T>, size: Int): Array<T> {
    @Suppress("UNCHECKED_CAST")
    return java.lang.reflect.Array.newInstance(reference::class.java.componentType, size) as Array<T>
}

@PublishedApi
internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
