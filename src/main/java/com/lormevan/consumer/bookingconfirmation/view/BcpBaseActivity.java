/*
 * Abstract activity that adds no members to BasePaymentAttachedActivity.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import com.lormevan.consumer.activity.BasePaymentAttachedActivity;

public abstract class BcpBaseActivity extends BasePaymentAttachedActivity {
}
