/*
 * Base for the search activity that wires Hilt injection. The constructor registers a
 * context-available listener, and that listener calls inject() once a context exists. inject()
 * asks the lazily built activity component for its injector and injects the members of the
 * concrete SearchActivityV2. componentManager() builds its manager at most once across threads,
 * and the volatile field makes the built manager visible to other threads. The default view-model
 * factory is wrapped so Hilt can supply view models.
 */
package com.lormevan.consumer.search_v2.presentation.ui.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.AuthHandlerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.SearchActivityV2Injector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivityV2 extends AuthHandlerActivity implements GeneratedComponentManager {

    // Lazily created component manager for Hilt injection into this activity
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the creation of componentManager in componentManager(); it is never reassigned.
     */
    public final Object componentManagerLock = new Object();

    // Flag for ensuring the injection is performed only once.
    public boolean injected = false;

    public Hilt_SearchActivityV2() {
        super();
        setupContextListener();
    }

    /**
     * Double-checked locking. The unlocked null test skips the lock once the manager exists. The
     * second test inside the lock stops two threads that both saw null from each building a
     * manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** @return ComponentManager used to manage Hilt dependency injection in this activity. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Injects the members as soon as a context becomes available. */
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The flag turns repeated context-available calls into no-ops. It is set before the injector
     * runs, so an injection that throws is not attempted again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SearchActivityV2Injector) generatedComponent()).injectSearchActivityV2((SearchActivityV2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Passes the superclass factory to Hilt so view models that are not Hilt-managed still get a
     * factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
