package com.lormevan.consumer.hotel_v2.listeners;

/**
 * What the checkout sheet's widgets report: the header's icon, the payment option picked in the
 * pricing list, and the widget list having been shown.
 */
public interface CheckoutWidgetListener {

    void onHeaderIconClick();

    void onPaymentModeSelected(int index);

    void onWidgetsLoaded();
}
