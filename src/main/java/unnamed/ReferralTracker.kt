package unnamed

/** Reports a sign-up that came with a referral code, with the referral link it came through. */
class ReferralTracker {
    fun logReferral(referralUrl: String?, referralUrlJson: String?, isAutoDetected: Boolean, shareChannel: String?) {
        AnalyticsTracker.trackEvent("Referral", "Referred Sign Up", if (isAutoDetected) "Auto Detected" else "Entered",
            mapOf("referral_url" to referralUrl, "referral_url_json" to referralUrlJson, "share_channel" to shareChannel))
    }
}
