package unnamed

/** Reports a sign-up that came with a referral code, with the referral link it came through. */
open class ReferralTracker : BaseGaTracker() {

    /** Whether the signing-in user is new; the sign-up screens' trackers set it. */
    @JvmField
    var isNewCustomer = false

    /** The sign-in session the events belong to; the sign-up screens' trackers set it. */
    @JvmField
    var sessionId: String? = null

    fun logReferral(referralUrl: String?, referralUrlJson: String?, isAutoDetected: Boolean, shareChannel: String?) {
        AnalyticsTracker.trackEvent("Referral", "Referred Sign Up", if (isAutoDetected) "Auto Detected" else "Entered",
            mapOf("referral_url" to referralUrl, "referral_url_json" to referralUrlJson, "share_channel" to shareChannel))
    }

    fun applyReferral(referralCode: String?, screenName: String?, prefilled: Boolean) {
        sendEvent(screenName, "Referral Code Applied", if (prefilled) "Auto Detected" else "Entered", mapOf("referral_code" to referralCode))
    }

    fun submitReferral(referralCode: String?, screenName: String?) {
        sendEvent(screenName, "Referral Code Submitted", referralCode)
    }

    fun removeReferral(referralCode: String?, screenName: String?) {
        sendEvent(screenName, "Referral Code Removed", referralCode)
    }
}
