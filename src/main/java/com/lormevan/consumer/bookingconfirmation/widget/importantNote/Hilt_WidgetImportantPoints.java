/*
 * Gives the widget Hilt field injection. The constructor calls inject, which gets the generated
 * component through a lazily created ViewComponentManager, casts it to
 * WidgetImportantPointsInjector and injects the widget into it. Because inject runs inside this
 * constructor, it happens before any field initializers of the subclass run.
 */
package com.lormevan.consumer.bookingconfirmation.widget.importantNote;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WidgetImportantPointsInjector;

public abstract class Hilt_WidgetImportantPoints extends OyoConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_WidgetImportantPoints(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first use, then reused by every later generatedComponent call.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag is set before the injector call, so later inject calls do nothing and injection
        // happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((WidgetImportantPointsInjector) generatedComponent()).injectWidgetImportantPoints((WidgetImportantPoints) UnsafeCasts.unsafeCast(this));
        }
    }
}
