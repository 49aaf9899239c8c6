/*
 * Invokes the parent supplier and casts the result to ViewModelStoreOwner;
 * WalletTransactionFragment feeds it the parent-fragment producer, so the container's owner lazy
 * resolves to the parent fragment.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContainerOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 parentSupplier;

    public ContainerOwnerSupplier(Function0 parentSupplier) {
        super(0);
        this.parentSupplier = parentSupplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) parentSupplier.invoke();
    }
}
