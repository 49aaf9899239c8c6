package com.lormevan.consumer.oyoCurrency.walletBalance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import unnamed.StringUtils;
import unnamed.UxCamAnalytics;
import unnamed.WalletManager;
import unnamed.WalletsListener;

/**
 * The name and balance of one wallet (argument "walletType"), refreshed from the server each time
 * the view is made.
 */
public class WalletBalanceFragment extends BaseFragment implements WalletsListener {
    public UxCamAnalytics uxCamAnalytics;
    public TextView nameView;
    public TextView balanceView;

    public static WalletBalanceFragment newInstance(String walletType) {
        Bundle args = new Bundle();
        args.putString("walletType", walletType);
        WalletBalanceFragment fragment = new WalletBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "walletBalance";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.design_wallet_balance, container, false);
        nameView = root.findViewById(R.id.wallet_balance_name);
        balanceView = root.findViewById(R.id.wallet_balance_amount);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WalletManager.getInstance().register(this);
        WalletManager.getInstance().refresh();
    }

    @Override
    public void onDestroyView() {
        WalletManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }

    @Override
    public void onWalletsLoaded(WalletsInfo walletsInfo) {
        String walletType = getArguments() == null ? null : getArguments().getString("walletType");
        IWallet wallet = walletsInfo == null ? null : walletsInfo.get(walletType);
        if (wallet == null || balanceView == null || !isAdded()) {
            return;
        }
        nameView.setText(wallet.getWalletName());
        balanceView.setText(StringUtils.formatAmount(wallet.getCurrencySymbol(), wallet.getBalance()));
    }

    @Override
    public void onFailure() {
        if (isAdded()) {
            showErrorMessageRes(R.string.wallet_balance_error);
        }
    }
}
