package com.lormevan.consumer.oyoCurrency.transaction.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionFragment;
import com.lormevan.consumer.wallets.model.IWallet;

import unnamed.ResourceUtils;
import unnamed.WalletManager;
import unnamed.WalletRouter;

/**
 * Hosts the transaction list of one wallet (argument "walletType"); the list reads the
 * transactions from this fragment's WalletTransactionContainerViewModel.
 */
public class WalletTransactionContainerFragment extends Hilt_WalletTransactionContainerFragment {
    public static final Companion Companion = new Companion();

    public WalletRouter walletRouter;

    public static final class Companion {
        public WalletTransactionContainerFragment newInstance(String walletType) {
            Bundle args = new Bundle();
            args.putString("walletType", walletType);
            WalletTransactionContainerFragment fragment = new WalletTransactionContainerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The name of the user's wallet of this type once the wallets are loaded, else the word
         * "wallet".
         */
        public String getWalletName(String walletType) {
            IWallet wallet = WalletManager.getInstance().getWallet(walletType);
            if (wallet != null && wallet.getWalletName() != null) {
                return wallet.getWalletName();
            }
            return ResourceUtils.getString(R.string.wallet_default_name);
        }
    }

    @Override
    public String getScreenName() {
        return "walletTransactionContainer";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.design_wallet_container_transaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            WalletTransactionFragment list = new WalletTransactionFragment();
            list.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.wallet_transaction_list_container, list).commit();
        }
    }
}
