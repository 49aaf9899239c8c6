package com.lormevan.consumer.rewards.offers.view;

import com.lormevan.consumer.referral.ui.ReferralActivity;

/**
 * Rewards and offers: the referral rewards page, as the "referral offers" deep link opens it.
 */
public class RewardsOffersActivity extends ReferralActivity {

    @Override
    public String getScreenName() {
        return "Referral Rewards";
    }
}
