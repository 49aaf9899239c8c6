package unnamed

/** The caller that checks the code entered in the OTP sheet, and is told when the sheet is closed. */
interface VerificationCallback {
    fun verify(otp: String)

    fun cancel()
}
