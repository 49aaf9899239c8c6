/*
 * Returns the ViewModelStore of the owner obtained through viewModelsOwner from ownerLazy; for the
 * container view model that owner is the parent fragment, so the view model is kept in the
 * parent's store.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import unnamed.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContainerStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public ContainerStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.viewModelsOwner(ownerLazy).getViewModelStore();
    }
}
