package unnamed

/** Told whether the profile's email or phone was verified, with the server's warnings. */
interface VerificationListener {
    fun onEmailVerificationResult(isEmailVerified: Boolean?, isPhoneVerified: Boolean?, spamWarning: String?, vendorMessage: String?)

    fun onPhoneVerificationResult(isEmailVerified: Boolean?, isPhoneVerified: Boolean?, spamWarning: String?, vendorMessage: String?)
}
