/*
 * Injects the widget's dependencies exactly once, starting from the three-argument constructor.
 * getComponentManager builds a ViewComponentManager for this view on first use and caches it.
 * generatedComponent reaches the component through that manager. injectIfNeeded casts the
 * component to the injector interface and passes this view to it.
 */
package com.lormevan.consumer.bookingextension;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.WidgetBookingExtensionInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WidgetBookingExtension extends OyoConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_WidgetBookingExtension(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        // The flag is set before the injector call, so any later call returns at once and
        // injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((WidgetBookingExtensionInjector) generatedComponent()).injectWidgetBookingExtension(UnsafeCasts.<WidgetBookingExtension>unsafeCast(this));
        }
    }
}
