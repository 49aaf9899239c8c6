package unnamed;

/** The gateway sent the payer back: the payment is over and is to be verified. */
public interface PaymentVerificationCallback {

    void onPaymentSuccess(String paymentMethod, String paymentGateway, long userPaymentMethodId, String transactionId,
            String response);
}
