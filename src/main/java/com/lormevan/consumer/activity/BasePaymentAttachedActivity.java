package com.lormevan.consumer.activity;

/**
 * Base of the screens that attach a payment to their page (the booking confirmation pages,
 * through BcpBaseActivity and Hilt_DesignBookingConfirmationActivity); what they use of it is
 * BaseActivity's.
 */
public abstract class BasePaymentAttachedActivity extends BaseActivity {
}
