/*
 * Sets up Hilt injection for WalletTransactionFragment. On attach it builds a context wrapper tied
 * to the fragment's component and injects the fragment once through the generated component. The
 * component manager is created lazily, at most once, behind a lock. getContext and the layout
 * inflater hand out wrapped contexts. The default view model factory is wrapped so Hilt can supply
 * view models.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WalletTransactionFragmentInjector;

public abstract class Hilt_WalletTransactionFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in getComponentManager sees a fully built manager;
     * componentLock guards the single creation.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initComponentContext() {
        // Built once; later attaches reuse it, which is why onAttach(Activity) checks it still
        // belongs to the same activity.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, and the flag lets only the first call reach the
        // generated injector.
        if (!injected) {
            injected = true;
            ((WalletTransactionFragmentInjector) generatedComponent()).injectWalletTransactionFragment((WalletTransactionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, no context is handed out unless the flag says otherwise.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper on demand if getContext runs before onAttach has done so.
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext is non-null when the wrapper is built, and
        // the wrapper exists before injection.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated for this
        // fragment see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws an IllegalStateException when the fragment is attached to a second activity while
        // the stored wrapper still points at the first.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Overridable; getComponentManager calls it only while no manager exists yet.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory providers in this package fall back to this method when the owner gives no
        // factory, so they receive this Hilt-wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
