package com.lormevan.consumer.payament.v2.view;

import unnamed.InjectableBaseActivity;

/**
 * The payment screen that the hotel page and the booking page open; its Hilt base injects it
 * through the activity component.
 */
public class PaymentActivityV2 extends InjectableBaseActivity {

    @Override
    public String getScreenName() {
        return "Payment Page";
    }
}
