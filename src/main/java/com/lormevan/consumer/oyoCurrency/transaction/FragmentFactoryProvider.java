/*
 * Picks the ViewModelProvider.Factory for the wallet view model. It asks the owner from ownerLazy
 * for its default factory and, if that is missing, takes the given fragment's default factory
 * instead. Since the owner here is the same fragment, both paths reach the Hilt-wrapped factory in
 * most cases.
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

public final class FragmentFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FragmentFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.viewModelsOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ?
                (HasDefaultViewModelProviderFactory) owner : null;
        // Null either because the owner lacks default-factory support or because its factory is
        // null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;
        // The fallback goes through
        // Hilt_WalletTransactionFragment.getDefaultViewModelProviderFactory; the check throws
        // rather than return a null factory.
        if (defaultViewModelProviderFactory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
