package com.lormevan.consumer.wallets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.ui.WalletCardView;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.util.Collections;
import java.util.List;

import unnamed.StringUtils;
import unnamed.WalletManager;
import unnamed.WalletsListener;

/**
 * "Payment Options": the user's wallets with their balances, as WalletManager loads them. Opened
 * from the wallets deep link, the account page and the referral dialogs.
 */
public class PaymentListActivity extends Hilt_PaymentListActivity implements WalletsListener {

    public final WalletManager walletManager = WalletManager.getInstance();
    public LinearLayout walletsList;
    public OyoTextView message;

    @Override
    public String getScreenName() {
        return "Payment Options";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list);
        walletsList = findViewById(R.id.payment_list_wallets);
        message = findViewById(R.id.payment_list_message);
        walletManager.register(this);
        walletManager.refresh();
    }

    @Override
    public void onDestroy() {
        walletManager.unregister(this);
        super.onDestroy();
    }

    /**
     * One wallet card for each wallet the user has; without any, the empty message shows.
     */
    @Override
    public void onWalletsLoaded(WalletsInfo walletsInfo) {
        if (isActivityDestroyed()) {
            return;
        }
        walletsList.removeAllViews();
        List<IWallet> wallets = walletsInfo == null ? Collections.<IWallet>emptyList() : walletsInfo.getWalletList();
        for (IWallet wallet : wallets) {
            WalletCardView card = new WalletCardView(this);
            OyoWalletCardView walletCard = card.getmWalletCardView();
            walletCard.setProgressBar(false);
            walletCard.setBalance("", StringUtils.formatAmount(wallet.getCurrencySymbol(), wallet.getBalance()),
                    wallet.getAvailableBalanceTitle());
            walletCard.setIconAndBackground(wallet.getWalletType(), wallet.getWalletIconUrl());
            walletsList.addView(card);
        }
        showMessage(wallets.isEmpty() ? R.string.payment_list_empty : 0);
    }

    @Override
    public void onFailure() {
        if (isActivityDestroyed()) {
            return;
        }
        showMessage(R.string.server_error_message);
    }

    /** A message id of 0 hides the message. */
    public final void showMessage(int messageId) {
        message.setVisibility(messageId == 0 ? View.GONE : View.VISIBLE);
        if (messageId != 0) {
            message.setText(messageId);
        }
    }
}
