/*
 * Supplies the CreationExtras for the wallet view model, whose owner lazy resolves to the fragment
 * itself. A non-null producer result wins; otherwise the owner's default extras are used, or
 * CreationExtras.Empty when the owner has no default-factory support.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import unnamed.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentCreationExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public FragmentCreationExtras(Function0 extracts, Lazy own) {
        super(0);
        this.extrasProducer = extracts;
        this.ownerLazy = own;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        CreationExtras creationExtras;
        // The assignment inside the condition runs only when the producer is non-null, and a null
        // result still falls through; WalletTransactionFragment passes null, so for it the owner's
        // defaults below are used.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }

        ViewModelStoreOwner owner = FragmentViewModelLazyKt.viewModelsOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ?
                (HasDefaultViewModelProviderFactory) owner : null;

        // Example: an owner that is a Fragment implements HasDefaultViewModelProviderFactory and
        // yields its default extras; any other owner yields the empty extras.
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() :
                CreationExtras.Empty.INSTANCE;
        return defaultViewModelCreationExtras;
    }
}
