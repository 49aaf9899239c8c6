/*
 * Keeps a few wallet and sign-up values in memory and mirrors the whole object to a JSON file in
 * the app's files directory. Each setter compares the new value with the one it holds. Only on a
 * change does it serialize the object and queue a file write on one shared background thread.
 * setCachedObject reads the file back but restores only the wallet map, not the flag or the
 * sign-up amount. The wallet getters read the held map and return null while it is unset.
 */
package com.lormevan.consumer.managers;

import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppConfigHolder;
import unnamed.FileUtils;
import unnamed.JsonUtils;

public class SavedFileData extends BaseModel {
    public static final String OYO_DATA = "oyo_data.json";
    public boolean isDealSectionHasWallet = true;
    public int newSignUpAmount;
    private WalletsInfo walletsInfo;
    /**
     * Static, so every instance shares this one thread, and writes from all instances are queued
     * in call order and never overlap on the file.
     */
    private static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Serializes on the calling thread so the snapshot is fixed before the write; the file writes
     * run one at a time on a single background thread, in the order of the calls.
     */
    private void writeToFile() {
        final String data = toJson();
        WRITE_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeText(new File(AppController.getInstance().getFilesDir(), SavedFileData.OYO_DATA), data);
            }
        });
    }

    public OyoCashWalletInfo getOyoCashInfo() {
        WalletsInfo walletsInfo = this.walletsInfo;
        if (walletsInfo == null) {
            return null;
        }
        IWallet wallet = walletsInfo.get("oyo_cash");
        if (wallet != null) {
            // The cast requires that the entry under this key is an OyoCashWalletInfo; any other
            // wallet type stored there throws ClassCastException.
            return (OyoCashWalletInfo) wallet;
        }
        return null;
    }

    public WalletInfo getOyoMoneyInfo() {
        WalletsInfo walletsInfo = this.walletsInfo;
        if (walletsInfo == null) {
            return null;
        }
        IWallet wallet = walletsInfo.get("oyo_money");
        if (wallet != null) {
            return (WalletInfo) wallet;
        }
        return null;
    }

    public IWallet getWalletByType(String walletType) {
        WalletsInfo walletsInfo = this.walletsInfo;
        if (walletsInfo == null || TextUtils.isEmpty(walletType)) {
            return null;
        }
        return this.walletsInfo.get(walletType);
    }

    /**
     * Builds name=flag pairs in list order, where the flag is true only for a strictly positive
     * balance: wallets A at 10.0 and B at 0.0 give "A=true, B=false". An empty list and a null map
     * both give an empty string.
     */
    public String getWalletInfoAsString() {
        if (this.walletsInfo == null) {
            return "";
        }
        List arrayList = new ArrayList();
        for (IWallet wallet : this.walletsInfo.getWalletList()) {
            arrayList.add(wallet.getWalletName() + "=" + (wallet.getBalance() > 0.0d));
        }
        return String.join(", ", arrayList);
    }

    /**
     * A missing or empty file clears the map. JSON that fails to parse, or parses to null, leaves
     * the current map unchanged.
     */
    public void setCachedObject() {
        String text;
        File file = new File(AppController.getInstance().getFilesDir(), OYO_DATA);
        if (file.exists()) {
            text = FileUtils.readText(file);
        } else {
            text = "";
        }
        if (!TextUtils.isEmpty(text)) {
            SavedFileData savedFileData;
            try {
                savedFileData = JsonUtils.fromJson(text, SavedFileData.class);
            } catch (Exception e) {
                savedFileData = null;
            }
            if (savedFileData != null) {
                this.walletsInfo = savedFileData.walletsInfo;
            }
            return;
        }
        this.walletsInfo = null;
    }

    public void setDealHasWallet(boolean isDealHasWallet) {
        if (this.isDealSectionHasWallet == isDealHasWallet) {
            return;
        }
        this.isDealSectionHasWallet = isDealHasWallet;
        writeToFile();
    }

    public void setNewSignUpAmount(int signUpAmount) {
        if (this.newSignUpAmount == signUpAmount) {
            return;
        }
        this.newSignUpAmount = signUpAmount;
        writeToFile();
    }

    /**
     * Null on either side always counts as a change, so setting null when the map is already null
     * still writes the file; otherwise WalletsInfo.equals decides.
     */
    public void setWalletsInfo(WalletsInfo walletsInfo) {
        boolean isCurrentWallet = this.walletsInfo != null && walletsInfo != null && walletsInfo.equals(this.walletsInfo);
        if (isCurrentWallet) {
            return;
        }
        this.walletsInfo = walletsInfo;
        writeToFile();
    }

    /**
     * Config 100 and stored 50 give true; a config amount of 0 gives false whatever is stored.
     */
    public boolean isSignUpAmountChanged() {
        return AppConfigHolder.getInstance().getSignUpAmount() != this.newSignUpAmount && AppConfigHolder.getInstance().getSignUpAmount() > 0;
    }

    public WalletsInfo getWalletsInfo() {
        return this.walletsInfo;
    }
}
