package unnamed;

import android.content.Intent;

/** Where the payment OTP page goes: back with a message, on to pay, to the bank's page or the payment method. */
public interface PaymentOtpNavigator {
    void closeWithMessage(String message);

    void showLoader();

    void hideLoader();

    void showError(String message);

    void proceedAfterOtp(String paymentMethodId);

    void handleActivityResult(int requestCode, Intent data);

    void openBankRedirect(String paymentReference, String redirectionData, String requestMethod,
                          String paymentMethodId, String gatewayUrl, String returnUrl);

    void navigateToPaymentMethod(String paymentMethodId);
}
