/*
 * Declares what a payment verification presenter offers: setup through initialize, timer callbacks
 * for ticks and finish, result callbacks for complete or pending payments, and a cancel action.
 * When it is registered as a lifecycle observer, the annotations run start on ON_CREATE, pause on
 * ON_PAUSE, resume on ON_RESUME and stop on ON_DESTROY.
 */
package com.lormevan.consumer.payament.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.ui.PaymentScreen;

import unnamed.PaymentVerificationInitData;
import unnamed.Presenter;

public interface IPaymentVerificationPresenter extends Presenter,
        PaymentScreen.PaymentScreenLifecycle {
    void onCancelVerification();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    /**
     * In the implementation shown, this must run before start, because start reads the init data
     * that this call stores.
     */
    void initialize(PaymentVerificationNotifier paymentVerificationNotifier,
                    PaymentVerificationInitData paymentVerificationInitData);

    void onPaymentVerificationComplete(boolean paymentSuccess, Order order);

    void onTimerTick(int secondsTicked);

    void onTimerFinished();

    void onPaymentPending(boolean paymentSuccess, Order order,
                          String message);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();
}
