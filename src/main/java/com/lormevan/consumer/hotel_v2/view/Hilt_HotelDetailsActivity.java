package com.lormevan.consumer.hotel_v2.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.HotelDetailsActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Creates the injection component for the hotel details activity on demand and injects its fields once a
 * context is available.
 */
public abstract class Hilt_HotelDetailsActivity extends BaseActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_HotelDetailsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    /**
     * Double-checked locking on a volatile field ensures only one component manager is created per
     * activity.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    /**
     * Guarded by the flag so repeated context callbacks inject only once.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((HotelDetailsActivity_GeneratedInjector) generatedComponent()).injectHotelDetailsActivity((HotelDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can come from the injection graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
