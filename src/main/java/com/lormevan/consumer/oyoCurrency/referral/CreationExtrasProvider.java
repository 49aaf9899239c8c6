/*
 * Supplies the CreationExtras for a view model that is created lazily. An explicit extras producer
 * wins if it returns a non-null value. Otherwise the extras come from the owner resolved through
 * the shared lazy, with CreationExtras.Empty as the fallback when that owner has no default
 * factory.
 */
package com.lormevan.consumer.oyoCurrency.referral;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0 function0, Lazy lazyValue) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.$extrasProducer;
        // A null producer and a producer that returns null both fall through to the owner-based
        // lookup below.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.viewModelsOwner(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // An owner that is only a ViewModelStoreOwner offers no default extras, so an empty set is
        // used instead.
        if (hasDefaultViewModelProviderFactory == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
    }
}
