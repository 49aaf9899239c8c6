/*
 * Supplies MwebViewActivity's dependency injection through a Hilt activity component. The
 * constructor registers a listener that calls inject once the activity's context becomes
 * available. The injected flag limits injection to one pass. The component manager is created
 * lazily on first use and shared by generatedComponent and inject.
 */
package com.lormevan.consumer.mweb.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.BaseNavActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MwebViewActivityComponent;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MwebViewActivity extends BaseNavActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MwebViewActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once it is set,
     * and the second check inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this activity can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is checked first, so a repeated context-available callback injects only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MwebViewActivityComponent) generatedComponent()).injectMwebViewActivity((MwebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MwebViewActivity.this.inject();
            }
        });
    }
}
