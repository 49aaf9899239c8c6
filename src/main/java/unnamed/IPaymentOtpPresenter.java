package unnamed;

import android.content.Intent;

/** The payment OTP page's presenter. */
public interface IPaymentOtpPresenter extends Presenter {
    void onBackPressed();

    void submitOtp(String otp);

    void resendOtp();

    void onActivityResult(int requestCode, Intent data);

    void redirectToBank();
}
