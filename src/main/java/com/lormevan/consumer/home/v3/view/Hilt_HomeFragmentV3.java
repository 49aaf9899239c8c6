/*
 * Sets up Dagger Hilt injection for HomeFragmentV3. On attach it wraps the fragment's context in a
 * component-aware ContextWrapper, then injects the fragment once through the component that
 * getComponentManager creates lazily. getContext and the layout inflater both hand out wrapped
 * contexts, so lookups and inflated views see the fragment's component, and the default view-model
 * factory is wrapped for Hilt. The injected flag and the double-checked componentManager limit
 * injection and component creation to once per instance.
 */
package com.lormevan.consumer.home.v3.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.home.v2.view.BaseHomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ContextUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.HomeFragmentV3_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragmentV3 extends BaseHomeFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and then reused; hasBaseContext records ContextUtils.isBaseContext
     * for the host context seen at that point.
     */
    public ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    /**
     * volatile so that the first, unsynchronised check in getComponentManager sees a fully built
     * manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void attachContextWrapper() {
        // Only the first call builds the wrapper; later attaches keep it, and onAttach(Activity)
        // checks it against the new activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = ContextUtils.isBaseContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while no context is attached unless hasBaseContext was set, in which case
        // the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses may override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment through its generated component, once.
     */
    public void inject() {
        // The flag is set before injecting, so a second onAttach through either overload never
        // injects again, even if the first attempt threw.
        if (!injected) {
            injected = true;
            ((HomeFragmentV3_GeneratedInjector) generatedComponent()).injectHomeFragmentV3((HomeFragmentV3) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so that views inflated for this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails here: a wrapper from an earlier attach must
        // belong to this same activity, otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        attachContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the base class.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
