package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.SearchResultHeaderFilterViewInjector;

/**
 * Base class that Hilt gives the @AndroidEntryPoint filter header: it injects right after the
 * superclass constructor, so injected fields are ready before the subclass constructor body runs.
 */
public abstract class Hilt_SearchResultHeaderFilterView extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_SearchResultHeaderFilterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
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
            ((SearchResultHeaderFilterViewInjector) generatedComponent())
                    .injectSearchResultHeaderFilterView((SearchResultHeaderFilterView) UnsafeCasts.unsafeCast(this));
        }
    }
}
