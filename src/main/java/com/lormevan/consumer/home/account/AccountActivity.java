package com.lormevan.consumer.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.DesignAccountDetailActivity;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;
import com.lormevan.consumer.referral.ui.ReferralActivity;

import unnamed.SessionManager;

/**
 * The account page: the user's name, and the ways to the profile, the cash wallet and invite and earn.
 */
public class AccountActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return "Account";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_page);
        User user = SessionManager.getInstance().getUser();
        ((TextView) findViewById(R.id.account_user_name)).setText(user == null ? null : user.getFullName());
        findViewById(R.id.account_profile).setOnClickListener(v ->
                startActivity(new Intent(this, DesignAccountDetailActivity.class)));
        findViewById(R.id.account_wallets).setOnClickListener(v ->
                startActivity(new Intent(this, OyoCurrencyDetailActivity.class).putExtra("walletType", "oyo_cash")));
        findViewById(R.id.account_referral).setOnClickListener(v ->
                startActivity(new Intent(this, ReferralActivity.class)));
    }
}
