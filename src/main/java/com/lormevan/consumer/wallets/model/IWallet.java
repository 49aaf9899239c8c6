package com.lormevan.consumer.wallets.model;

import android.os.Parcelable;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

import unnamed.AnalyticsEvent;

/**
 * A wallet of the user's (app cash, app money...) as the wallet screens and payment page read it.
 */
public interface IWallet extends Parcelable {

    int getId();

    String getWalletType();

    String getWalletName();

    String getWalletIconUrl();

    double getBalance();

    double getApplicableTotalAmount();

    String getCurrency();

    String getCurrencySymbol();

    int getCurrencyId();

    String getAvailableBalanceTitle();

    String getUsableBalanceTitle();

    String getRedeemableExpirableBalance();

    int getRedeemableExpirableLimit();

    String getRedeemedExpirableAmount();

    double getNonExpiring();

    double getExpiring();

    String getExpireDate();

    double getWalletUsagePercentage();

    CTA getFaqCta();

    AnalyticsEvent getBalanceDistribution();
}
