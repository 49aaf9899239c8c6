package unnamed

/** Told which row of the profile's edit list was tapped. */
interface EditItemCallback {
    fun onItemClicked(position: Int)
}
