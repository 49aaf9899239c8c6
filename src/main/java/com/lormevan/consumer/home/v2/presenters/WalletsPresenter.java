/*
 * Routes wallet actions from the home wallet section. onWalletAction chooses a handler by wallet
 * type string. The handler opens the matching wallet screen through the WalletNavigator and then
 * notifies the section's widget plugin when its type is 1003. setSectionConfig must be called
 * before any recognised action arrives, because both handlers read the plugin from that config.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.view.View;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig;

import androidx.core.util.Pair;
import unnamed.WalletNavigator;
import unnamed.WalletWidgetPlugin;
import unnamed.WalletsContract;
import unnamed.WidgetPlugin2;

public class WalletsPresenter extends BasePresenter implements WalletsContract {

    public final WalletNavigator walletView;

    public WalletSectionConfig sectionConfig;

    public WalletsPresenter(WalletNavigator walletView) {
        this.walletView = walletView;
    }

    @Override
    public void onWalletAction(int target, String walletType, String walletFraction, Pair<View, String>[] sharedViews) {
        // A null type, or any string other than the two listed cases, is ignored.
        if (walletType == null) return;
        switch (walletType) {
            case "oyo_cash":
                applyOyoCash(walletFraction, sharedViews);
                break;
            case "oyo_money":
                applyOyoMoney(walletFraction, sharedViews);
                break;
            default:
                // do nothing
        }
    }

    public final void applyOyoCash(String amount, Pair<View, String>[] sharedViews) {
        walletView.openOyoCash(sharedViews, amount);

        // Navigation has already started by this point. The cast to WalletWidgetPlugin is made
        // only after the plugin's type check passes.
        WidgetPlugin2 plugin = sectionConfig.getWidgetPlugin();
        if (plugin != null && plugin.getType() == 1003) {
            WalletWidgetPlugin p = (WalletWidgetPlugin) plugin;
            p.onOyoCashOpened(amount);
        }
    }

    public final void applyOyoMoney(String amount, Pair<View, String>[] sharedViews) {
        walletView.openOyoMoney(sharedViews, amount);

        WidgetPlugin2 plugin = sectionConfig.getWidgetPlugin();
        if (plugin != null && plugin.getType() == 1003) {
            WalletWidgetPlugin p = (WalletWidgetPlugin) plugin;
            p.onOyoMoneyOpened(amount);
        }
    }


    @Override
    public void setSectionConfig(WalletSectionConfig walletSectionConfig) {
        this.sectionConfig = walletSectionConfig;
    }
}
