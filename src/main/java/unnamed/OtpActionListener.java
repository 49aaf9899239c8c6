package unnamed;

/** The OTP card's (ui.custom.OtpVerificationView) taps and typing, as OTPVerifyActivity hears them. */
public interface OtpActionListener {
    void onResendClicked();

    void onTryOtherOptionClicked();

    /** The code's input changed (its text). */
    void onMobileNumberEntered(String mobileNumber);

    void onEditNumberClicked();

    void onCallClicked();
}
