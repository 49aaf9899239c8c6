package unnamed;

/**
 * The payment modes that an order offers on the payment page; its assistant prepares them before
 * the page shows them (WizardPaymentModes for a wizard membership).
 */
public abstract class PaymentModes {

    /** Readies the modes for a new payment attempt. */
    public abstract void prepare();
}
