package unnamed

/** The reset-password page's analytics: one event per user step and request outcome. */
class ResetPasswordTracker {

    private fun track(action: String) = AnalyticsTracker.trackEvent(SCREEN, action)

    fun trackScreenView() = track("Page Viewed")
    fun trackGoBack() = track("Back Clicked")
    fun trackSubmitClick() = track("Submit Clicked")
    fun trackSubmitAttempt() = track("Submit Attempted")
    fun trackDismiss() = track("Dismissed")
    fun trackError() = track("Page Error")
    fun trackSuccess() = track("Page Loaded")
    fun trackNewPasswordFocus() = track("New Password Focused")
    fun trackConfirmPasswordFocus() = track("Confirm Password Focused")
    fun trackPasswordInvalid() = track("Password Invalid")
    fun trackConfirmPasswordInvalid() = track("Confirm Password Invalid")
    fun trackPasswordMismatch() = track("Passwords Mismatch")
    fun trackResetSuccess() = track("Reset Success")
    fun trackResetFailure() = track("Reset Failure")

    companion object {
        const val SCREEN = "Reset Password Page"
    }
}
