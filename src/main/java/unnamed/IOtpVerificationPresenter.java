package unnamed;

/** What the inline OTP view asks of its presenter. */
public interface IOtpVerificationPresenter extends Presenter {
    void onSmsReceived(String message);

    void onStatusChanged(String value);

    void onTryOtherOption();

    void onCloseClicked();

    void onResendClicked();

    void setOtpVerificationListener(OtpVerificationListener otpListener);

    void setOtpViewActionListener(OtpViewActionListener otpViewActions);
}
