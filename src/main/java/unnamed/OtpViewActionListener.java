package unnamed;

/** The inline OTP view's actions that its host carries out. */
public interface OtpViewActionListener {
    void onTryOtherOption();

    void onCloseClicked();

    void resendOtp();
}
