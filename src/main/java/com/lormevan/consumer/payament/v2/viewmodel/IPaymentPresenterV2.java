package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.api.model.Booking;

import unnamed.PaymentSdkResponseListener;

/**
 * The payment presenter as its screens use it: started and stopped with the screen, given the
 * booking to pay for, and the listener that takes the payment SDKs' results.
 */
public interface IPaymentPresenterV2 {
    void start();

    void stop();

    void setBooking(Booking booking);

    PaymentSdkResponseListener getPaymentSdkResponseListener();
}
