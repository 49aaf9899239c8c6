/*
 * Injects AuthEditPhoneNumberView2 through Hilt as the view is constructed, at most once.
 */
package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AuthEditPhoneNumberView2_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthEditPhoneNumberView2 extends IAuthEditPhoneNumberView {
    public boolean injected3;

    public Hilt_AuthEditPhoneNumberView2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The parent constructor has already called this override through dynamic dispatch and set
        // injected3, so this second call returns at once.
        inject();
    }

    @Override
    public void inject() {
        // Its own flag, apart from the parent's injected. Because there is no super.inject call,
        // only this class's generated injector runs.
        if (this.injected3) {
            return;
        }
        this.injected3 = true;
        ((AuthEditPhoneNumberView2_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthEditPhoneNumberView2((AuthEditPhoneNumberView2) UnsafeCasts.unsafeCast(this));
    }
}
