package unnamed

import com.lormevan.consumer.auth.model.UserAnalyticsData
import com.lormevan.consumer.core.api.model.User

/** The sign-in events of one screen: who signed in, how, and with which referral code. */
class SignInAnalytics(private var screenName: String?) {
    private var isNewUser = false

    fun setNewUser(newUser: Boolean) {
        isNewUser = newUser
    }

    fun setScreenName(screenName: String?) {
        if (!screenName.isNullOrEmpty()) this.screenName = screenName
    }

    private fun userType() = if (isNewUser) "New User" else "Existing User"

    fun trackSignIn() {
        AnalyticsTracker.trackEvent(screenName, "Signed In", userType())
    }

    fun trackUserSignedIn(user: User, referralCode: String?, isAutoDetected: Boolean?) {
        AnalyticsTracker.trackEvent(screenName, "User Signed In", userType(),
            mapOf("mode" to user.mode, "has_referral_code" to !referralCode.isNullOrEmpty(), "referral_auto_detected" to (isAutoDetected == true)))
    }

    fun trackReferral(referralCode: String?, isAutoDetected: Boolean?) {
        if (referralCode.isNullOrEmpty()) return
        AnalyticsTracker.trackEvent(screenName, "Referral Applied", if (isAutoDetected == true) "Auto Detected" else "Entered")
    }

    fun trackCountry(countryCode: String?, data: UserAnalyticsData) {
        AnalyticsTracker.trackEvent(screenName, "Sign In Country", countryCode)
    }

    fun trackReferralCode(referralCode: String?, isAutoDetected: Boolean?) {
        AnalyticsTracker.trackEvent(screenName, "Referral Code", referralCode)
    }
}
