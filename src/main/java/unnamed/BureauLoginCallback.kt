package unnamed

/** Told when the network's phone check verified a number. */
interface BureauLoginCallback {
    fun onPhoneVerified(
        phone: String?, countryCode: String?, authCode: String?, verificationToken: String?,
        sessionToken: String?, signUpSource: String?, isExistingUser: Boolean
    )
}
