package com.lormevan.consumer.developer_options.ui;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.developer_options.fragment.DevOptionsAbFragment;

/**
 * Developer options, opened from the profile: the A/B values screen.
 */
public class DevOptionsActivity extends Hilt_DevOptionsActivity {

    @Override
    public String getScreenName() {
        return "Developer Options";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_container);
        if (savedInstanceState == null) {
            addFragment(new DevOptionsAbFragment(), R.id.account_fragment_container, false, false, null);
        }
    }
}
