package unnamed

/** The answer to the delete-card confirmation. */
interface DeleteCardDialogListener {
    fun onPositiveButtonClicked()
    fun onNegativeButtonClicked()
}
