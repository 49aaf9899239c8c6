/*
 * Adapts a Kotlin one-argument function to the Observer interface, so a lambda can be passed to
 * observe(). onChanged hands each value straight to the wrapped function. Equality and hashing
 * follow the wrapped function, so two wrappers around the same function count as one observer.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SettingsObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SettingsObserver(@NotNull Function1 lambda1) {
        Intrinsics.checkNotNullParameter(lambda1, "function");
        this.function = lambda1;
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * True for any object that is both an Observer and a FunctionAdapter with an equal delegate,
     * not only for this class.
     */
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
