package unnamed

/** A list cell that is told when its holder is recycled. */
interface RecyclableView {
    fun onRecycled()
}
