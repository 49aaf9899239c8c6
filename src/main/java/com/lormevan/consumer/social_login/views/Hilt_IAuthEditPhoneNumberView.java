/*
 * Hilt base for the phone-number views. It owns a ViewComponentManager, built on first request,
 * and calls inject from both constructors. inject runs the generated injector for
 * IAuthEditPhoneNumberView unless a subclass overrides it, as the two themed views do, in which
 * case their own injector runs instead.
 */
package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.IAuthEditPhoneNumberView_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IAuthEditPhoneNumberView extends OyoLinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_IAuthEditPhoneNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Built on first use, without locking.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // Makes a repeated call, from the other constructor path or later, a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((IAuthEditPhoneNumberView_GeneratedInjector) generatedComponent()).injectIAuthEditPhoneNumberView((IAuthEditPhoneNumberView) UnsafeCasts.unsafeCast(this));
    }

    public Hilt_IAuthEditPhoneNumberView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }
}
