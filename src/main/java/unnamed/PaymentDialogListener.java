package unnamed;

/** Listens to the payment verification timer dialog. */
public interface PaymentDialogListener {
    void onTimerStarted();

    boolean isCancellable();

    void onTimerFinished();
}
