package unnamed

/** A list cell that keeps the position it is bound at, to tell its listener which item was tapped. */
interface ViewHolderLogger {
    fun setPosition(position: Int)
}
