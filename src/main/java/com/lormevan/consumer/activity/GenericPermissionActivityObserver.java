/*
 * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each changed value to the
 * function. Equality and hash code follow the wrapped function, so two adapters over the same
 * function compare equal. Any other object compares unequal unless it is both an Observer and a
 * FunctionAdapter.
 */
package com.lormevan.consumer.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class GenericPermissionActivityObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public GenericPermissionActivityObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
