package unnamed

/** A screen told when the user signs in or out. */
interface AuthStateAware {
    fun onAuthStateChanged(updatedUserId: String?, isLoggedIn: Boolean)
}
