package unnamed;

/** The choices of the sheet shown after a failed payment. */
public interface RetrySheetListener {
    void onChangePaymentMode();

    void onRetryPayment();

    void onPayAtHotel();

    void onDismiss();
}
