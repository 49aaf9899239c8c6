package unnamed;

/** A payment screen that hands its page rows' action listener to the payment page. */
public interface PaymentPageActionListenerProvider {
    StoredCardCallback getPaymentPageActionListener();
}
