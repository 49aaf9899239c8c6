package unnamed;

/**
 * What the payment-failure dialog and sheet report back: retry with the same method, pick another
 * method, pay at the hotel instead, or close without choosing.
 */
public interface PaymentFailureListener {
    void onRetryPayment();

    void onOtherPaymentOptions();

    void onPayAtHotel();

    void onClose();
}
