package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/**
 * Makes the worker that changes a copy of the payment page, by the action's code: 1 loads the page
 * (PaymentPageLoader), 2 refreshes it after a saved card is deleted (PaymentPageRefresher), 3 takes
 * an ineligible mode off (PaymentPageModifier), 4 puts a changed wizard card on (WizardCardUpdater),
 * 5 readies it for showing (PaymentPageTransformer), 6 merges the wallets that came in later
 * (PaymentWalletsLoader). None without a page or for an unknown code.
 */
public final class PaymentPageActionFactory {

    private final PaymentPageResponse page;
    private final int action;

    public PaymentPageActionFactory(PaymentPageResponse page, int action) {
        this.page = page;
        this.action = action;
    }

    public Object create() {
        if (page == null) {
            return null;
        }
        switch (action) {
            case 1:
                return new PaymentPageLoader(page);
            case 2:
                return new PaymentPageRefresher(page);
            case 3:
                return new PaymentPageModifier(page);
            case 4:
                return new WizardCardUpdater(page);
            case 5:
                return new PaymentPageTransformer(page);
            case 6:
                return new PaymentWalletsLoader(page);
            default:
                return null;
        }
    }
}
