package com.lormevan.consumer.oyowizard.ui;

/**
 * The sheet that offers a wizard membership during payment (the payment page's view contract
 * shows it for a membership sub-order). Its listener hears when the membership is applied to the
 * order, with the text to show, and when its purchase is done.
 */
public final class WizardMembershipSheet {

    public interface Listener {
        void onMembershipApplied(String displayCopy);

        void onPurchaseCompleted();
    }

    private WizardMembershipSheet() {
    }
}
