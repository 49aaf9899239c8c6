/*
 * Injects AuthEditPhoneNumberViewLightTheme through Hilt as the view is constructed, at most once.
 */
package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AuthEditPhoneNumberViewLightTheme_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthEditPhoneNumberViewLightTheme extends IAuthEditPhoneNumberView {
    public boolean injected4;

    public Hilt_AuthEditPhoneNumberViewLightTheme(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The parent constructor already reached this override through dynamic dispatch and set
        // injected4, so this call returns immediately.
        inject();
    }

    @Override
    public void inject() {
        // Separate from the parent's injected flag. The override never calls super.inject, so the
        // base injector does not run for this subclass.
        if (this.injected4) {
            return;
        }
        this.injected4 = true;
        ((AuthEditPhoneNumberViewLightTheme_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthEditPhoneNumberViewLightTheme((AuthEditPhoneNumberViewLightTheme) UnsafeCasts.unsafeCast(this));
    }
}
