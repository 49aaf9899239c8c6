package unnamed;

/**
 * The payment page's action listener: the page rows (offers, membership card, booking and guest
 * info) hand their user actions to it.
 */
public interface StoredCardCallback extends WizardCallback, PaymentOffersNavigator.Listener, TitleIconClickListener {
    void onPriceBreakupClicked();

}
