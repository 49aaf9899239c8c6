/*
 * Returns the ViewModelStore of the owner held in the shared lazy, so the view model is stored in,
 * and scoped to, that owner's store.
 */
package com.lormevan.consumer.oyoCurrency.referral;

import unnamed.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.viewModelsOwner(this.$owner$delegate).getViewModelStore();
    }
}
