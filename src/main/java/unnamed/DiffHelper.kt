package unnamed

/**
 * Diffs two lists of plain items, equal items being the same item: the longest run of shared items
 * stays, the rest is removed or inserted (the ListDiffOperation codes), and applies such a diff to
 * the list object itself.
 */
class DiffHelper {

    fun <T> diff(oldList: List<T>, newList: List<T>): ListDiff<T> {
        val n = oldList.size
        val m = newList.size
        // common[i][j]: how many items old[i..] and new[j..] share in order
        val common = Array(n + 1) { IntArray(m + 1) }
        for (i in n - 1 downTo 0) {
            for (j in m - 1 downTo 0) {
                common[i][j] = if (oldList[i] == newList[j]) common[i + 1][j + 1] + 1
                else maxOf(common[i + 1][j], common[i][j + 1])
            }
        }
        val operations = ArrayList<ListDiffOperation<T>>()
        var i = 0
        var j = 0
        // position in the list as the operations so far have left it
        var position = 0
        while (i < n || j < m) {
            if (i < n && j < m && oldList[i] == newList[j]) {
                i++
                j++
                position++
            } else if (j >= m || (i < n && common[i + 1][j] >= common[i][j + 1])) {
                operations.add(ListDiffOperation(ListDiffOperation.REMOVE, position, oldList[i]))
                i++
            } else {
                operations.add(ListDiffOperation(ListDiffOperation.INSERT, position, newList[j]))
                j++
                position++
            }
        }
        return ListDiff(operations)
    }

    /** The list must be mutable: the operations change it in place, in order. */
    fun <T> applyDiff(list: List<T>, diff: ListDiff<T>) {
        val target = list as MutableList<T>
        for (operation in diff.operations) {
            when (operation.type) {
                ListDiffOperation.INSERT -> target.add(operation.index, operation.item)
                ListDiffOperation.REMOVE -> target.removeAt(operation.index)
                ListDiffOperation.UPDATE -> target[operation.index] = operation.item
            }
        }
    }
}
