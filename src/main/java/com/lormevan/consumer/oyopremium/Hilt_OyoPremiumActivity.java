/*
 * Injects the premium activity's dependencies through Hilt and supplies a Hilt-aware ViewModel
 * factory. The constructor registers a context listener, so injection runs from inside the
 * activity's onCreate dispatch, before any subclass code that follows super.onCreate.
 * injectIfNeeded casts the component returned by generatedComponent to the generated injector.
 * getComponentManager builds that component's manager lazily, using double-checked locking on
 * componentManagerLock, and every later call reuses it.
 */
package com.lormevan.consumer.oyopremium;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.BaseNavActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.OyoPremiumActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OyoPremiumActivity extends BaseNavActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OyoPremiumActivity() {
        // Registering here, rather than in onCreate, means the listener is in place before the
        // framework dispatches the context.
        registerContextListener();
    }

    // Injects dependencies once a context becomes available.
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OyoPremiumActivity.this.injectIfNeeded();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check under the lock, so two threads racing past the first check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated or re-entrant call does
            // nothing and injection happens at most once per instance.
            this.injected = true;
            ((OyoPremiumActivity_GeneratedInjector) generatedComponent()).injectOyoPremiumActivity((OyoPremiumActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass default factory, which is passed in as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
