/*
 * Wraps a Kotlin one-argument function as an Observer, in the same way as SettingsObserver. Each
 * onChanged value is passed unchanged to the function. Two instances built around the same
 * function are equal and hash alike, because equals and hashCode both read the delegate.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SuperObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SuperObserver(@NotNull Function1 lambda1) {
        Intrinsics.checkNotNullParameter(lambda1, "function");
        this.function = lambda1;
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(@Nullable Object obj) {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this one's,
        // whatever its concrete class.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
