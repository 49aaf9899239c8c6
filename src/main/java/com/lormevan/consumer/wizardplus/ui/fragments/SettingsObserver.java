package com.lormevan.consumer.wizardplus.ui.fragments;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Function;
import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.IntrinsicsChecks;
import unnamed.Observer;

/**
 * Adapts a Function1 to Observer. Equality and hash follow the wrapped function, so two wrappers
 * around one function count as the same observer.
 */
public final class SettingsObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SettingsObserver(@NotNull Function1 lambda1) {
        IntrinsicsChecks.checkNotNullParameter(lambda1, "function");
        this.function = lambda1;
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter with an equal delegate is equal,
     * even if its class differs.
     */
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && IntrinsicsChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /**
     * The function's return value is discarded.
     */
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
