package com.lormevan.consumer.calendar.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.HomesCalendarLayoutInjector;

/**
 * Base class that Hilt gives the @AndroidEntryPoint homes calendar: it injects right after the
 * superclass constructor, so injected fields are ready before the subclass constructor body runs.
 */
public abstract class Hilt_HomesCalendarLayout extends FrameLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_HomesCalendarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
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
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomesCalendarLayoutInjector) generatedComponent())
                    .injectHomesCalendarLayout((HomesCalendarLayout) UnsafeCasts.unsafeCast(this));
        }
    }
}
