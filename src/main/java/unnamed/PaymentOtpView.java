package unnamed;

import com.lormevan.consumer.payament.viewmodel.PaymentOtpPageViewModel;

/** The payment OTP page, as its presenter drives it. */
public interface PaymentOtpView {
    void renderOtpPage(PaymentOtpPageViewModel pageModel);

    void startResendCountdown(int timeoutSeconds, boolean canResend);
}
