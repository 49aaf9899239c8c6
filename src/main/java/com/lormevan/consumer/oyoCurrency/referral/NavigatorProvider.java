/*
 * A shared function that creates the currency navigator for the "oyo_cash" key.
 * WalletReferralFragment passes its single instance to a lazy, so the navigator is created on
 * first use.
 */
package com.lormevan.consumer.oyoCurrency.referral;

import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.OyoCurrencyNavigator;

public final class NavigatorProvider extends Lambda<OyoCurrencyNavigator> implements Function0<OyoCurrencyNavigator> {
    public static final NavigatorProvider INSTANCE = new NavigatorProvider();

    public NavigatorProvider() {
        super(0);
    }

    @Override
    public final OyoCurrencyNavigator invoke() {
        return OyoCurrencyDetailActivity.Companion.createNavigator("oyo_cash");
    }
}
