/*
 * Gives a view base class that gets its dependencies from a Hilt view component as soon as it is
 * constructed. Both constructors call inject() after the superclass constructor has run. inject()
 * lazily creates the ViewComponentManager, asks it for the generated component, casts that
 * component to the injector interface and hands over this instance cast to
 * SearchPage1RatePlanWidgetView. The injected flag limits injection to once per instance.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchPage1RatePlanWidgetViewInjector;

public abstract class Hilt_SearchPage1RatePlanWidgetView extends OyoConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_SearchPage1RatePlanWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first use rather than in a field initializer, so the manager exists by the
        // time inject() asks for it.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call made during injection does
            // nothing. The cast only succeeds when this object is a SearchPage1RatePlanWidgetView
            // subclass.
            this.injected = true;
            ((SearchPage1RatePlanWidgetViewInjector) generatedComponent())
                    .injectSearchPage1RatePlanWidgetView((SearchPage1RatePlanWidgetView) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_SearchPage1RatePlanWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }
}
