package com.lormevan.consumer.payament.listeners;

import com.lormevan.consumer.interfaces.Order;

public interface PaymentVerificationStatusListener {
    /**
     * @param verified     Whether verification is successful or not
     * @param order        Order response data
     */
    void onPaymentVerificationCompletion(boolean verified, Order order);

    /**
     * Payment status is pending at the moment
     *
     * @param retry     Whether payment can be retried or not
     * @param order     Order response data
     * @param displayMessage  Message to display
     */
    void onPaymentPending(boolean retry, Order order, String displayMessage);
}
