package unnamed

/** The answer of an email OTP dialog as the sign-in host's presenter names it (see DialogCallback). */
abstract class ResultCallbackBase : LinkingDialogCallback {
    abstract fun onVerificationResult(success: Boolean, addDialogInfo: Boolean, message: String?)

    override fun onDialogResult(status: Boolean, termsPresent: Boolean, resultCallbackForDialog: DialogResultCallback) =
        onResult(status)

    override fun onResultWithMessage(status: Boolean, termsPresent: Boolean, msg: String?) =
        onVerificationResult(status, termsPresent, msg)
}
