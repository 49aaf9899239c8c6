/*
 * Hilt base class that injects OfferZoneActivity. Its constructor registers a context-available
 * listener that calls inject. inject fetches the activity component from a lazily built
 * ActivityComponentManager and hands the activity to the generated injector. The class also wraps
 * the inherited default ViewModel factory with Hilt's activity factory, passing the inherited one
 * as the delegate.
 */
package com.lormevan.consumer.offerzone.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.AuthHandlerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OfferZoneActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferZoneActivity extends AuthHandlerActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    /**
     * Created in the constructor before the listener is registered, so getComponentManager has a
     * lock to synchronize on.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_OfferZoneActivity() {
        componentManagerLock = new Object();
        injected = false;
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OfferZoneActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the manager is set. The second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated callback or nested call injects only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((OfferZoneActivity_GeneratedInjector) generatedComponent()).injectOfferZoneActivity((OfferZoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
