/*
 * Hosts the coin wallet screen. It sets the detail layout and places one OyoCoinFragment into its
 * container, and the fragment then drives all loading and display.
 */
package com.lormevan.consumer.oyocoin.view;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

public final class OyoCoinPageActivity extends BaseActivity {

    public final String screenName = "OyoCoinPageActivity";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_oyo_cash_detail);
        addFragment(new OyoCoinFragment(), R.id.container_oyocash_details, false, false, null);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }
}
