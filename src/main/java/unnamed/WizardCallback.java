package unnamed;

/** What the membership (wizard) card of the payment page asks of its page. */
public interface WizardCallback {
    void onApplyCoupon(String code);
}
