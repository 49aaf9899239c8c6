package unnamed

/**
 * Reports a sign-up that came with a referral code, with the referral link it came through, and the phonebook
 * referral page's events; the first commit's sign-in tracking is its parent's ([ReferralTracker]).
 */
open class ReferralEventTracker : ReferralTracker() {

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

    /** The phonebook referral page's logger, named after the page it logs. */
    @JvmField
    val nBaseLogger = WizardPageLogger("Phonebook Referral Page")

    fun trackStatus(status: String, segmentId: String?) {
        sendEvent("Phonebook Referral Page", "Page Load", status, mapOf("segment_id" to segmentId))
    }

    fun trackPageOpen(segmentId: String?, pageName: String) {
        sendEvent(pageName, "Page Open", segmentId)
    }

    fun trackWidget(pageName: String, segmentId: String?, gaExtraData: String?) {
        sendEvent(pageName, "Widget Clicked", gaExtraData, mapOf("segment_id" to segmentId))
    }

    fun trackMilestone(pageName: String, segmentId: String?, gaExtraData: String?) {
        sendEvent(pageName, "Milestone Clicked", gaExtraData, mapOf("segment_id" to segmentId))
    }

    fun trackImage(pageName: String, deepLink: String?, gaExtraData: String?) {
        sendEvent(pageName, "Image Clicked", deepLink, mapOf("ga_extra_data" to gaExtraData))
    }

    fun trackEvent(category: String, action: String, label: String?, contactCount: Int) {
        sendEvent(category, action, label, mapOf("contact_count" to contactCount))
    }

    fun trackSyncViewed(category: String, action: String, label: String?, segmentId: String?, pageName: String, contactCount: Int) {
        sendEvent(category, action, label, mapOf("segment_id" to segmentId, "page_name" to pageName, "contact_count" to contactCount))
    }

    fun trackContactView(contactCount: Int) {
        sendEvent("Contactbook Page", "Page Open", null, mapOf("contact_count" to contactCount))
    }

    fun trackShareApp(appName: String?, pageName: String, segmentId: String?) {
        sendEvent(pageName, "Share App Clicked", appName, mapOf("segment_id" to segmentId))
    }

    fun trackTextCta(category: String, label: String?, contactCount: Int) {
        sendEvent(category, "Text Cta Clicked", label, mapOf("contact_count" to contactCount))
    }

    fun trackFallback(pageName: String, segmentId: String, deepLink: String) {
        sendEvent(pageName, "Fallback Link Opened", deepLink, mapOf("segment_id" to segmentId))
    }
}
