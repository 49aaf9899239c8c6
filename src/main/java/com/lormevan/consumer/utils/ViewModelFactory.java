/*
 * A no-argument Kotlin lambda that builds a new DialogTracker on each invoke. CancelDialog passes
 * INSTANCE to LazyKt.lazy, so each dialog gets its own tracker on first use.
 */
package com.lormevan.consumer.utils;

import unnamed.DialogTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda<DialogTracker> implements Function0<DialogTracker> {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public final DialogTracker invoke() {
        return new DialogTracker();
    }
}
