/*
 * Returns the ViewModelStore of the owner obtained through viewModelsOwner from ownerLazy; for the
 * wallet view model that owner is the fragment itself, so the view model lives in this fragment's
 * store.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import unnamed.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public FragmentStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.viewModelsOwner(ownerLazy).getViewModelStore();
    }
}
