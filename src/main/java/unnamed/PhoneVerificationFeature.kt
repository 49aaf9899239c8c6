package unnamed

/** Whether the profile's phone number must be a valid one to be saved. */
object PhoneVerificationFeature {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
