/*
 * Wraps a one-argument Kotlin function so it can be registered as a LiveData Observer; each value
 * passed to onChanged is handed to the function. Two wrappers are equal, and share a hash code,
 * when they hold equal functions.
 */
package com.lormevan.consumer.bookingextension.Fragment;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

// Adapts a Kotlin function to a LiveData observer.
public final class BookingExtensionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public BookingExtensionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so this can
        // equal an ExtensionCalendarObserver that holds the same function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
