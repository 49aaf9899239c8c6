package com.lormevan.consumer.accountdetail;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.profile.DesignProfileFragment;

/**
 * The profile page in the new design (VersionConfigManager isNewDesignEnabled).
 */
public class DesignAccountDetailActivity extends Hilt_DesignAccountDetailActivity {

    @Override
    public String getScreenName() {
        return "Profile";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_container);
        if (savedInstanceState == null) {
            addFragment(new DesignProfileFragment(), R.id.account_fragment_container, false, false, null);
        }
    }
}
