package com.lormevan.consumer.payament.ui;

/** A payment screen that waits on a payment (the verification waiting screen). */
public interface PaymentScreen {

    /** What the screen hands on to its presenter: the back key, and pausing its timer. */
    interface PaymentScreenLifecycle {
        void onBackPressed();

        void pauseTimer();
    }
}
