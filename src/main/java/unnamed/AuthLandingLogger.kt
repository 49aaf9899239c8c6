/*
 * Records analytics events for the sign-in and sign-up screens. Most methods build an action
 * label, and sometimes a GaDimensionMap, then pass them to the inherited sendEvent. Some methods
 * add a "cd83" flow marker based on OTP-less or bureau flags that are read at call time. Three
 * entry points leave the caller's thread: OAuth-code logging launches an IO coroutine, while
 * Facebook failure and OTP verification logs run their private log methods on BackgroundExecutor.
 * The constructor's screenName is the default category, but several methods take their own
 * screenName parameter, which shadows it.
 */
package unnamed

import android.net.Uri
import android.text.format.DateUtils
import com.lormevan.consumer.core.api.model.IsOtpLessUser
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthLandingLogger(@JvmField val screenName: String) : BaseAnalyticsLogger() {

    fun trackEvent(screenName: String, label: String?, location: String?) {
        sendEvent(screenName, label, location)
    }

    /**
     * A new CoroutineScope is created per call, so the launch is tied to no lifecycle; a null url
     * is sent as the text "null".
     */
    fun logOauthCodeMissing(mode: String, url: Uri?) {
        CoroutineScope(Dispatchers.IO).launch {
            val params = EventParamsBuilder()
            params.put("event_label", mode)
            params.put("event_category", "Signup page")
            params.put("custom_label", url.toString())
            sendEventsToAnalytics("oauth_code_missing", params.build())
        }
    }

    /**
     * cd83 is added only when sendTransaction is true and the bureau flag is on; passing false
     * still sends the country and client-id dimensions.
     */
    fun logPageOpen(screenName: String, jsonString: String?, sendTransaction: Boolean = true) {
        val params = GaDimensionMap()
        params.putNonNull("cd194", AppUtils.getCountryCodeOrDefault(true))
        params.putNonNull("cd196", ClientIdProvider.getId())

        if (sendTransaction && VersionConfigManager.getInstance().isBureauOtpLessLoginEnabled) {
            params.putNonNull("cd83", "BUREAU")
        }

        sendEvent(screenName, "Page Open", jsonString, params)
    }

    fun logPhoneNumberSubmitted(message: String, currentTimeMillis: Long, isTrueCaller: Boolean?, countryCode: String?) {
        // params stays null when neither flag applies, so the event carries no dimensions.
        var params: GaDimensionMap? = null
        // Comparing with true treats a null result like false, and this check comes first, so when
        // both flags hold cd83 is "otpless", not "BUREAU".
        if (IsOtpLessUser.INSTANCE.isOtpLessFlow() == true) {
            params = GaDimensionMap()
            params.put("cd83", "otpless")
        } else if (VersionConfigManager.getInstance().isBureauOtpLessLoginEnabled) {
            params = GaDimensionMap()
            params.put("cd83", "BUREAU")
        }
        sendEvent(screenName, "Phone Number Submitted", message, params)
    }

    fun logPrimaryOptionsDisplayed(primaryLoginOptions: String) {
        sendEvent(screenName, "Primary options displayed", primaryLoginOptions)
    }

    fun logSecondaryOptionsDisplayed(secondaryLoginOptions: String) {
        sendEvent(screenName, "Secondary options displayed", secondaryLoginOptions)
    }

    fun logTrueCallerContinueClicked() {
        // Uses a fixed "TrueCaller Modal" category instead of screenName.
        sendEvent("TrueCaller Modal", "Continue Clicked")
    }

    fun logVerificationSuccess(screenName: String, label: String) {
        sendEvent(screenName, "Verification Success", label)
    }

    fun logEvent(category: String?, action: String?, label: String?) {
        sendEvent(category, action, label)
    }

    /**
     * The advertising ID becomes the label and newUser picks the category: true sends "Sign
     * Up"/"Success" with cd107 "New Customer", false sends "Sign In"/"Success" with "Already
     * Existing".
     */
    fun logSignUpResult(newUser: Boolean, isBureauFlow: Boolean) {
        val id = AdvertisingIds.getAdvertisingId()
        val params = GaDimensionMap()
        params.putNonNull("cd107", if (newUser) "New Customer" else "Already Existing")
        if (isBureauFlow) {
            params.putNonNull("cd83", "BUREAU")
        }
        sendEvent(if (newUser) "Sign Up" else "Sign In", "Success", id, params)
    }

    private fun logFacebookAuthFailure(isCancelledByUser: Boolean, message: String?) {
        val cancelledByUser = if (isCancelledByUser) "Cancelled By User" else "SDK Error"
        val params = GaDimensionMap()
        params.putNonNull("cd107", cancelledByUser)
        // A null or empty message leaves cd152 unset, so only cd107 is sent.
        if (message != null && message.isNotEmpty()) {
            params.putNonNull("cd152", message)
        }
        sendEvent(
            "Signup page",
            "Auth failed",
            "Facebook",
            params
        )
    }

    /**
     * Hands logging to BackgroundExecutor so the caller does not wait on event building.
     */
    fun runFacebookAuthFailure(isCancelledByUser: Boolean, message: String?) {
        BackgroundExecutor.getInstance().execute { logFacebookAuthFailure(isCancelledByUser, message) }
    }

    fun logSignInFailure(isBureauFlow: Boolean) {
        val id = AdvertisingIds.getAdvertisingId()
        val params = GaDimensionMap()
        params.putNonNull("cd107", "")
        if (isBureauFlow) {
            params.putNonNull("cd83", "BUREAU")
        }
        sendEvent("Sign In", "Failure", id, params)
    }

    fun logSignupPageEvent(isBureauFlow: Boolean) {
        // Delegates to a fresh SignupEventTracker with the fixed "Signup page" category and this
        // logger's screenName.
        SignupEventTracker().trackSignupPage("Signup page", screenName, isBureauFlow)
    }

    fun logCountryCodeChanged(label: String?) {
        sendEvent(screenName, "Country Code Changed", label)
    }

    fun logCountryLanguageClicked(label: String?) {
        sendEvent(screenName, "Country Language Clicked", label)
    }

    fun logSkipClicked(screenName: String, label: String?) {
        sendEvent(screenName, "Skip clicked", label)
    }

    fun logOtherOptionsClicked() {
        sendEvent(screenName, "Other Options Clicked")
    }

    fun logModeSelected(label: String?) {
        sendEvent(screenName, "Mode Selected", label)
    }

    private fun logOtpVerification(timeAfterPhoneNumberSubmit: Long?, isAutoDetected: Boolean, isSuccess: Boolean, otp: String?, error: String?) {
        val params = AnalyticsParams()
        // A null elapsed time becomes zero through orZero; formatElapsedTime reads its argument as
        // seconds, so 75 gives "01:15".
        params.put("time_after_phone_number_submit", DateUtils.formatElapsedTime(BooleanUtils.orZero(timeAfterPhoneNumberSubmit)))
        params.put("is_auto_detected", isAutoDetected)
        params.put("otp_verification_successful", isSuccess)
        params.put("error", error)
        AnalyticsManager.getInstance().logEvent("otp_verification", params)
    }

    fun runOtpVerificationLog(timeAfterPhoneNumberSubmit: Long?, isAutoDetected: Boolean, isSuccess: Boolean, otp: String?, error: String?) {
        BackgroundExecutor.getInstance().execute { logOtpVerification(timeAfterPhoneNumberSubmit, isAutoDetected, isSuccess, otp, error) }
    }
}
