package com.lormevan.consumer.wizardplus.ui.fragments;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Function;
import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.IntrinsicsChecks;
import unnamed.Observer;

public final class SuperObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SuperObserver(@NotNull Function1 lambda1) {
        IntrinsicsChecks.checkNotNullParameter(lambda1, "function");
        this.function = lambda1;
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && IntrinsicsChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
