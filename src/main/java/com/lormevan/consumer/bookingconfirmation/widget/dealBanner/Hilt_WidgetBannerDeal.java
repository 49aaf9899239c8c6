/*
 * Base view that performs Dagger Hilt field injection for the deal banner during construction. The
 * constructor calls inject, which asks the component manager for the generated component and
 * injects the banner through it. The component manager is created on first request and cached in
 * the field.
 */
package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.WidgetBannerDealComponent;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WidgetBannerDeal extends OyoLinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public void inject() {
        // The injected flag turns repeated calls into no-ops, so injection happens at most once
        // per view.
        if (!this.injected) {
            this.injected = true;
            ((WidgetBannerDealComponent) generatedComponent()).injectWidgetBannerDeal((WidgetBannerDeal) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_WidgetBannerDeal(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }
}
