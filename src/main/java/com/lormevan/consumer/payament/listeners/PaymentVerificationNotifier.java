/*
 * Callback contract for three stages of payment verification: initiation receives a request code,
 * while completion and termination receive the order, and termination also gets a method string.
 */
package com.lormevan.consumer.payament.listeners;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;

public interface PaymentVerificationNotifier {

    void onPaymentVerificationInitiated(PaymentVerificationMetaData metaData, String requestCode);

    void onPaymentVerificationCompletion(PaymentVerificationMetaData metaData, Order baseOrder);

    void onPaymentVerificationTerminated(PaymentVerificationMetaData paymentVerificationMetaData, Order baseOrder, String method);
}
