/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. ExtensionCalendar wraps
 * an OwnerFragmentProvider in this and passes it to an unsynchronized Lazy, so the owner is
 * produced once, on first use.
 */
package com.lormevan.consumer.bookingextension.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
