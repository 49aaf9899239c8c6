/*
 * Base view for GuestDetailView that obtains its Hilt component from a lazily built
 * ViewComponentManager and injects the subclass once, from the constructor.
 */
package com.lormevan.consumer.hotel_v2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import unnamed.ComponentHolder;
import unnamed.GuestDetailViewInjector;

public abstract class Hilt_GuestDetailView extends OyoLinearLayout implements ComponentHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_GuestDetailView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Injection happens in this constructor, so injected fields are set before the subclass
        // constructor body runs.
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so later calls to inject do nothing.
            this.injected = true;
            ((GuestDetailViewInjector) generatedComponent()).injectGuestDetailView((GuestDetailView) UnsafeCasts.unsafeCast(this));
        }
    }
}
