/*
 * Connects BaseLauncherActivity to its Hilt dependency component. The constructor registers a
 * listener that injects the activity once its context is available, and injection reads the
 * component from an ActivityComponentManager created lazily. The view model factory is wrapped so
 * view models come from the same component.
 */
package com.lormevan.consumer.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.BaseLauncherActivity_GeneratedInjector;
import unnamed.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseLauncherActivity extends BaseActivity implements ComponentHolder {
    /**
     * Volatile plus the lock gives double-checked creation: concurrent first calls create only one
     * manager, and later reads skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards injectIfNeeded, so repeated context-available calls inject only once.
     */
    public boolean injected;

    public Hilt_BaseLauncherActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        registerContextListener();
    }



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
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((BaseLauncherActivity_GeneratedInjector) generatedComponent()).injectBaseLauncherActivity((BaseLauncherActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    private void registerContextListener() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
