package unnamed

/** Handed the code once the OTP sheet has it in full (typed or read from the SMS). */
fun interface CallBack {
    fun onOtpEntered(otp: String)
}
