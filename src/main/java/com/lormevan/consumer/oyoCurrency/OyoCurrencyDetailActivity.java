package com.lormevan.consumer.oyoCurrency;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyoCurrency.referral.WalletReferralFragment;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerFragment;
import com.lormevan.consumer.oyoCurrency.walletBalance.WalletBalanceFragment;

import unnamed.OyoCurrencyNavigator;
import unnamed.WalletRouter;

/**
 * The page of one wallet (extra "walletType"): its balance, the referral card for the cash wallet,
 * and its transactions.
 */
public class OyoCurrencyDetailActivity extends Hilt_OyoCurrencyDetailActivity {
    public static final Companion Companion = new Companion();

    public WalletRouter walletRouter;

    public static final class Companion {
        public OyoCurrencyNavigator createNavigator(String walletType) {
            return new OyoCurrencyNavigator(walletType);
        }
    }

    public String getWalletType() {
        String walletType = getIntent().getStringExtra("walletType");
        return walletType == null ? "" : walletType;
    }

    @Override
    public String getScreenName() {
        return "Wallet Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyo_currency_detail);
        if (savedInstanceState != null) {
            return;
        }
        String walletType = getWalletType();
        addFragment(WalletBalanceFragment.newInstance(walletType), R.id.wallet_balance_container, false, false, null);
        addFragment(WalletTransactionContainerFragment.Companion.newInstance(walletType), R.id.wallet_transactions_container, false, false, null);
        if ("oyo_cash".equals(walletType)) {
            addFragment(new WalletReferralFragment(), R.id.wallet_referral_container, false, false, null);
        }
    }
}
