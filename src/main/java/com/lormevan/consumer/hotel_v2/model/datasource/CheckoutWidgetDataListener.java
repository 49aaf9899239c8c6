/*
 * Callbacks for the checkout page opening and for choosing a payment mode by index.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

public interface CheckoutWidgetDataListener {
    void logPageOpen();
    void onPaymentModeSelected(int index);
}
