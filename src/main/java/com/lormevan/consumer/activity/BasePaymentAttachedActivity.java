package com.lormevan.consumer.activity;

/**
 * Base of the screens that attach a payment to their page (the booking confirmation pages,
 * through BcpBaseActivity and Hilt_DesignBookingConfirmationActivity); what they use of it is
 * BaseActivity's, and the page's slide in and out.
 */
public abstract class BasePaymentAttachedActivity extends BaseActivity {

    /** Before the page's layout is set: the page slides in from the right. */
    public void setupBeforeContent() {
        applyEnterFromRightTransition();
    }

    /** After finish(): the back slide that BaseActivity.onBackPressed gives the other screens. */
    public void afterFinish() {
        applyBackTransition();
    }
}
