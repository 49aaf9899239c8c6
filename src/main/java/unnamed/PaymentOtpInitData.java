package unnamed;

import com.lormevan.consumer.api.model.CardUpdateRedirectParams;
import com.lormevan.consumer.api.model.Otp;

/** What the payment OTP page starts from: the payment, its OTP and the bank's redirect. */
public interface PaymentOtpInitData {
    Otp getOtp();

    String getOtpId();

    String getPaymentId();

    String getPaymentMethodId();

    String getPaymentReference();

    String getReturnUrl();

    CardUpdateRedirectParams getCardUpdateRedirectParams();
}
