package com.lormevan.consumer.wallets.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The user's wallets by type: "oyo_cash" and "oyo_money".
 */
public class WalletsInfo extends BaseModel {

    @SerializedName("oyo_cash")
    public OyoCashWalletInfo oyoCash;

    @SerializedName("oyo_money")
    public WalletInfo oyoMoney;

    /**
     * The wallet of the given type, or null when the user has none of it.
     */
    public IWallet get(String walletType) {
        for (IWallet wallet : getWalletList()) {
            if (wallet.getWalletType() != null && wallet.getWalletType().equals(walletType)) {
                return wallet;
            }
        }
        return null;
    }

    public List<IWallet> getWalletList() {
        List<IWallet> wallets = new ArrayList<>();
        if (oyoCash != null) wallets.add(oyoCash);
        if (oyoMoney != null) wallets.add(oyoMoney);
        return wallets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletsInfo)) return false;
        WalletsInfo that = (WalletsInfo) o;
        return Objects.equals(oyoCash, that.oyoCash) && Objects.equals(oyoMoney, that.oyoMoney);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oyoCash, oyoMoney);
    }

    @Override
    public String toString() {
        return getWalletList().toString();
    }
}
