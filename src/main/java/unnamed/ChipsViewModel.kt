package unnamed

/**
 * The chips that TextChipsView shows, and where it reports the indices of the picked ones.
 */
interface ChipsViewModel<T : ChipItem> {
    val items: List<T>

    fun onSelectionChanged(selected: ArrayList<Int>)
}
