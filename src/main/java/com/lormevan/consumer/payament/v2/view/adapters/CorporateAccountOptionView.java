package com.lormevan.consumer.payament.v2.view.adapters;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The corporate-account option row of the options list. */
public final class CorporateAccountOptionView extends GenericPaymentOptionView {

    public CorporateAccountOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, marker);
    }
}
