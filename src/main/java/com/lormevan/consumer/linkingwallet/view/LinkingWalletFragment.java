package com.lormevan.consumer.linkingwallet.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;

import unnamed.UxCamAnalytics;

/**
 * Asks to link a payment wallet (argument "wallet_name") to the account.
 */
public class LinkingWalletFragment extends BaseFragment {
    public UxCamAnalytics uxCamAnalytics;

    public static LinkingWalletFragment newInstance(String walletName) {
        Bundle args = new Bundle();
        args.putString("wallet_name", walletName);
        LinkingWalletFragment fragment = new LinkingWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "Link Wallet";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_linking_wallet, container, false);
        String walletName = getArguments() == null ? null : getArguments().getString("wallet_name");
        ((TextView) root.findViewById(R.id.linking_wallet_title)).setText(getString(R.string.linking_wallet_title, walletName == null ? "" : walletName));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }
}
