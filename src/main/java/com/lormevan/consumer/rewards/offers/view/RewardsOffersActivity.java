package com.lormevan.consumer.rewards.offers.view;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralFragment;

/**
 * Rewards and offers: the cash wallet's invite-and-earn card.
 */
public class RewardsOffersActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return "Rewards Offers";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.account_fragment_container, new WalletReferralFragment())
                    .commit();
        }
    }
}
