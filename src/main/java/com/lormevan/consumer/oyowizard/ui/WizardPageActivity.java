package com.lormevan.consumer.oyowizard.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/**
 * The membership page, opened from a deep link with "wizard_tier_upgrade" (an upgrade of the
 * current tier) and "referal_code" (the code of the member who referred the user).
 */
public class WizardPageActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return "Wizard Activity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_page);
        boolean upgrade = getIntent().getBooleanExtra("wizard_tier_upgrade", false);
        ((TextView) findViewById(R.id.wizard_page_title)).setText(upgrade ? R.string.wizard_upgrade_title : R.string.wizard_join_title);
        String referralCode = getIntent().getStringExtra("referal_code");
        if (referralCode != null) {
            ((TextView) findViewById(R.id.wizard_page_referral)).setText(getString(R.string.wizard_referred_by, referralCode));
        }
    }
}
