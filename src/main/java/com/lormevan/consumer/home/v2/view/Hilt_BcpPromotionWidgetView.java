package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.BcpPromotionWidgetViewInjector;

/** Hilt base of the promotions widget: injects it from the view component once, on construction. */
public abstract class Hilt_BcpPromotionWidgetView extends OyoLinearLayout {

    public Hilt_BcpPromotionWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((BcpPromotionWidgetViewInjector) new ViewComponentManager(this, false).generatedComponent())
                .injectBcpPromotionWidgetView(UnsafeCasts.<BcpPromotionWidgetView>unsafeCast(this));
    }
}
