/*
 * Injects the premium fragment through Hilt when it attaches and hands out a context tied to its
 * Hilt component. Either onAttach overload first builds a context wrapper around the host context,
 * once, and then injects through the lazily created FragmentComponentManager. getContext returns
 * that wrapper, and onGetLayoutInflater returns an inflater cloned onto a new wrapper, so lookups
 * and inflated views resolve against the fragment's component. The wrapper is cached for the
 * fragment's whole life, so attaching to a different activity fails a state check.
 */
package com.lormevan.consumer.oyopremium;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.OyoPremiumFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OyoPremiumFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Built from the first host context seen and kept afterwards; every later call reuses it.
     */
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Holds whatever isFragmentGetContextFixDisabled reports for the host context; getContext
     * reads it only when the host context is null.
     */
    public boolean contextFixEnabled;
    public boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so the second onAttach path and any later attach skip
            // injection.
            this.injected = true;
            ((OyoPremiumFragment_GeneratedInjector) generatedComponent()).injectOyoPremiumFragment((OyoPremiumFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the flag and wrapper are computed once,
            // from the same host context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment has no host context and the flag is false, this returns null;
        // otherwise it returns the cached wrapper, building it first if it is absent.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // The framework's onAttach(Context) calls onAttach(Activity) when the host is an activity,
        // so the wrapper and injection may already be done; both calls are then no-ops.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper lets views inflated for this fragment see the
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper is cached yet, or when the cached wrapper resolves to this same
        // activity. A fragment carried over to a new activity would still hold the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
