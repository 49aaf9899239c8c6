package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap

/** Reports that the sign-up page was shown, and from which screen. */
class SignupEventTracker : BaseGaTracker() {

    fun trackSignupPage(category: String, screenName: String?, isBureauFlow: Boolean) {
        val params = GaDimensionMap()
        if (isBureauFlow) {
            params.putNonNull("cd83", "BUREAU")
        }
        sendEvent(category, "Page Open", screenName, params)
    }
}
