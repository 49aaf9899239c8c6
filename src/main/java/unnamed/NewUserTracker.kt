package unnamed

/** Reports a sign-up: a user whose first sign-in made the account. */
class NewUserTracker private constructor() {
    fun trackNewUser() {
        AnalyticsTracker.trackEvent("Sign Up", "New User Signed Up")
    }

    companion object {
        private val instance = NewUserTracker()

        @JvmStatic
        fun getInstance(): NewUserTracker = instance
    }
}
