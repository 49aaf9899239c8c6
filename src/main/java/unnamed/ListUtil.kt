package unnamed

/** Compares two lists position by position. */
class ListUtil {

    /**
     * The items that differ between the two lists: at each position where they are not equal the
     * new list's item (or the old one's, past the new list's end). Equal lists give no items.
     */
    fun <T> diffList(oldList: List<T>, newList: List<T>): Diff<T> {
        val changed = ArrayList<T>()
        for (i in 0 until maxOf(oldList.size, newList.size)) {
            when {
                i >= newList.size -> changed.add(oldList[i])
                i >= oldList.size || oldList[i] != newList[i] -> changed.add(newList[i])
            }
        }
        return Diff(changed)
    }

    class Diff<T>(private val items: List<T>) {
        fun items(): List<T>? = items
    }
}
