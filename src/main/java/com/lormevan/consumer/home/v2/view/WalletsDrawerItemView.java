package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.wallets.model.IWallet;

import java.util.List;

import unnamed.StringUtils;
import unnamed.WalletIntentFactory;
import unnamed.WalletsDrawerPresenter;
import unnamed.WalletsDrawerViewContract;

/**
 * The wallets item of the navigation drawer: one row per wallet with its balance; a row opens the
 * wallet's page.
 */
public class WalletsDrawerItemView extends LinearLayout implements WalletsDrawerViewContract {
    public WalletsDrawerPresenter presenter;

    public WalletsDrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (presenter != null) {
            presenter.walletManager.unregister(presenter);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void showWallets(List<IWallet> wallets) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final IWallet wallet : wallets) {
            View row = inflater.inflate(R.layout.view_drawer_wallet_row, this, false);
            ((TextView) row.findViewById(R.id.drawer_wallet_name)).setText(wallet.getWalletName());
            ((TextView) row.findViewById(R.id.drawer_wallet_balance)).setText(
                    StringUtils.formatAmount(wallet.getCurrencySymbol(), wallet.getBalance()));
            row.setOnClickListener(v -> getContext().startActivity(new WalletIntentFactory(getContext())
                    .getWalletIntent(wallet.getWalletType())));
            addView(row);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void hideWallets() {
        removeAllViews();
        setVisibility(GONE);
    }
}
