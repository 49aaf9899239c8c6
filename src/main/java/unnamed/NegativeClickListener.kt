package unnamed

/** The answer to a confirmation question (a booking card's cancel question). */
interface NegativeClickListener {

    fun onNegativeClicked()

    fun onPositiveClicked()
}
