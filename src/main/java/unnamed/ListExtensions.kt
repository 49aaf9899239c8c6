package unnamed

/** Runs [block] on the item at [index]; a null index or one outside the list does nothing. */
inline fun <T> MutableList<T>.applyAt(index: Int?, block: (T) -> Unit) {
    if (index != null && index in indices) {
        block(this[index])
    }
}
