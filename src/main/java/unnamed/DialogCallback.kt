package unnamed

/**
 * The answer of a phone OTP dialog as the sign-in host's presenter names it (LinkingDialogCallback's
 * onDialogResult is onVerificationComplete, onResultWithMessage onVerificationResult).
 */
abstract class DialogCallback : LinkingDialogCallback {
    abstract fun onVerificationComplete(success: Boolean, addDialogInfo: Boolean, resultCallbackForDialog: DialogResultCallback)

    abstract fun onVerificationResult(success: Boolean, addDialogInfo: Boolean, message: String?)

    open fun onDismiss() {}

    override fun onDialogResult(status: Boolean, termsPresent: Boolean, resultCallbackForDialog: DialogResultCallback) =
        onVerificationComplete(status, termsPresent, resultCallbackForDialog)

    override fun onResultWithMessage(status: Boolean, termsPresent: Boolean, msg: String?) =
        onVerificationResult(status, termsPresent, msg)
}
