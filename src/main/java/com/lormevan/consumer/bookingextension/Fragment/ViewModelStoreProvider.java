/*
 * Returns the ViewModelStore of the owner resolved from the given Lazy, which decides where the
 * created view model is kept and how long it lives. In ExtensionCalendar that Lazy produces the
 * calendar fragment itself.
 */
package com.lormevan.consumer.bookingextension.Fragment;

import unnamed.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner;
        owner = FragmentViewModelLazyKt.viewModelsOwner(this.$owner$delegate);
        return owner.getViewModelStore();
    }
}
