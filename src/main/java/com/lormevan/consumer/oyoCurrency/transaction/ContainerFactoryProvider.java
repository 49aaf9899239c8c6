/*
 * Picks the ViewModelProvider.Factory for the container view model. It prefers the default factory
 * of the owner obtained from ownerLazy. When that owner offers none, it falls back to the given
 * fragment's own default factory, and the result is checked to be non-null before it is returned.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContainerFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ContainerFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.viewModelsOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ?
                (HasDefaultViewModelProviderFactory) owner : null;

        // Null when the owner does not implement HasDefaultViewModelProviderFactory, or when it
        // does but returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() :
                null;
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;

        // The fragment passed in is WalletTransactionFragment, so this is the Hilt-wrapped factory
        // from Hilt_WalletTransactionFragment; the check throws if it comes back null.
        if (defaultViewModelProviderFactory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }

        return factory;
    }
}
