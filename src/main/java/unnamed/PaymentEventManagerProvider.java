package unnamed;

/** An activity that hands its payment events to the payment page fragment. */
public interface PaymentEventManagerProvider {
    PaymentOptionCallback getPaymentEventManager();
}
