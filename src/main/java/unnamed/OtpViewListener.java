package unnamed;

/** OtpActionListener under OTPVerificationFragment's names. */
public interface OtpViewListener extends OtpActionListener {
    void onDismiss();

    void onClearFields();

    void onShowKeyboard();

    void onOtpChanged(String otp);

    void onSignupSuccess();

    @Override
    default void onResendClicked() {
        onDismiss();
    }

    @Override
    default void onTryOtherOptionClicked() {
        onClearFields();
    }

    @Override
    default void onMobileNumberEntered(String mobileNumber) {
        onOtpChanged(mobileNumber);
    }

    @Override
    default void onEditNumberClicked() {
        onShowKeyboard();
    }

    @Override
    default void onCallClicked() {
        onSignupSuccess();
    }
}
