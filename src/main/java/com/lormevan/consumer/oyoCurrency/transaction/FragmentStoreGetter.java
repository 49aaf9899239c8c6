package com.lormevan.consumer.oyoCurrency.transaction;

import unnamed.ViewModelStore;
import unnamed.Lazy;
import unnamed.FragmentViewModelLazyKt;
import unnamed.Lambda;
import unnamed.Function0;

/**
 * Reads the store from the resolved owner each time it is invoked. The owner itself is fixed once
 * the lazy resolves.
 */
public final class FragmentStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public FragmentStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(ownerLazy).getViewModelStore();
    }
}
