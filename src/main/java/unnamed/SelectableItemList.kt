package unnamed

/**
 * The items of a feedback form; the indices that the chips report picked go to onIndicesSelected.
 */
interface SelectableItemList<T : FormItem> : ChipsViewModel<T> {
    override val items: ArrayList<T>

    fun onIndicesSelected(indices: ArrayList<Int>)

    override fun onSelectionChanged(selected: ArrayList<Int>) = onIndicesSelected(selected)
}
