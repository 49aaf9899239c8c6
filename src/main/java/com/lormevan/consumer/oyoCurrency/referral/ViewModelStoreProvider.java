package com.lormevan.consumer.oyoCurrency.referral;

import unnamed.FragmentViewModelLazyKt;
import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.LazyValue;
import unnamed.ViewModelStore;

public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    public final LazyValue $owner$delegate;

    public ViewModelStoreProvider(LazyValue lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolves the owner lazily, so the store is read only when the view model is first
        // requested.
        return FragmentViewModelLazyKt.a(this.$owner$delegate).getViewModelStore();
    }
}
