/*
 * Supplies the CreationExtras used when a fragment's view model is created. It uses extras from
 * the given producer first. Failing that, it uses the default extras of the owner resolved from
 * the given Lazy, if that owner offers a default factory, and otherwise the empty extras.
 */
package com.lormevan.consumer.bookingextension.Fragment;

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

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner;
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // A null producer, or one that returns null, falls through to the owner; ExtensionCalendar
        // passes null, so its extras come from the owner or are empty.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        // The owner comes from the same Lazy that ExtensionCalendar also hands to the store and
        // factory providers.
        owner = FragmentViewModelLazyKt.viewModelsOwner(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
