package unnamed

/** The user-id/password form as its presenter drives it. */
interface UserIdPasswordView {
    fun clearErrors()
    fun setError(field: String, s: String?)
    fun hideKeyboard()
    fun setCTAProgress(loading: Boolean)
}
