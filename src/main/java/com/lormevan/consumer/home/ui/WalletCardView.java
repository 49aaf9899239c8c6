/*
 * Wraps an OyoWalletCardView in a vertical linear layout. Each constructor inflates
 * wallet_card_view into this view and keeps the child with id wallet_card. setData then pushes a
 * WalletCardVm's fields into that child.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.vm.WalletCardVm;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

public class WalletCardView extends OyoLinearLayout {
    public OyoWalletCardView walletCardView;

    public OyoWalletCardView getmWalletCardView() {
        return walletCardView;
    }

    public WalletCardView(Context context) {
        super(context);
        initView();
    }

    /**
     * Runs from every constructor, so walletCardView is set before setData can use it; attaching
     * to this view makes the inflated layout a child of it.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.wallet_card_view, this, true);
        walletCardView = v.findViewById(R.id.wallet_card);
    }

    public WalletCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WalletCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setData(WalletCardVm walletCardVm){
        // Turns the progress bar off before filling in balance, card details, title and icon.
        walletCardView.setProgressBar(false);
        walletCardView.setBalance(walletCardVm.expiryDate, walletCardVm.cardNumber, walletCardVm.balanceText);
        walletCardView.setIconAndBackground(walletCardVm.cardTitle,walletCardVm.iconUrl);

    }
}
