package unnamed;

/** The checkout sheet as its widgets see it: they can close it. */
public interface CheckoutViewCallback {

    void closeCheckout();
}
