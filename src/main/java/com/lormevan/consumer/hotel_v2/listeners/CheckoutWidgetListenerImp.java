package com.lormevan.consumer.hotel_v2.listeners;

import com.lormevan.consumer.hotel_v2.model.datasource.CheckoutWidgetDataListener;

import unnamed.CheckoutViewCallback;

/**
 * Hands the checkout widgets' events on: data changes and tracking go to the sheet's data
 * actions, closing goes to the sheet's screen.
 */
public final class CheckoutWidgetListenerImp implements CheckoutWidgetListener {

    private final CheckoutWidgetDataListener checkoutActions;
    private final CheckoutViewCallback viewCallback;

    public CheckoutWidgetListenerImp(CheckoutWidgetDataListener checkoutActions, CheckoutViewCallback viewCallback) {
        this.checkoutActions = checkoutActions;
        this.viewCallback = viewCallback;
    }

    @Override
    public void onHeaderIconClick() {
        viewCallback.closeCheckout();
    }

    @Override
    public void onPaymentModeSelected(int index) {
        checkoutActions.onPaymentModeSelected(index);
    }

    @Override
    public void onWidgetsLoaded() {
        checkoutActions.logPageOpen();
    }
}
