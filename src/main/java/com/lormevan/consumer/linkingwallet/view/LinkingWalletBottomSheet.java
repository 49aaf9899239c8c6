package com.lormevan.consumer.linkingwallet.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;

import unnamed.UxCamAnalytics;

/**
 * The wallet-linking question as a bottom sheet (argument "wallet_name").
 */
public class LinkingWalletBottomSheet extends BaseBottomSheetDialogFragment {
    public UxCamAnalytics uxCamAnalytics;

    @Override
    public String getScreenName() {
        return "Link Wallet Sheet";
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
