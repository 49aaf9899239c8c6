package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The net-banking option row of the options list. */
public final class NetBankingBanksOptionView extends GenericPaymentOptionView {

    public NetBankingBanksOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, marker);
    }
}
