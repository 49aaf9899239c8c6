package com.lormevan.consumer.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.WebviewActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Creates the injection component for the web page activity on demand and injects its fields once a
 * context is available.
 */
public abstract class Hilt_WebviewActivity extends BaseNavActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_WebviewActivity() {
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
            ((WebviewActivity_GeneratedInjector) generatedComponent()).injectWebviewActivity((WebviewActivity) UnsafeCasts.unsafeCast(this));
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
