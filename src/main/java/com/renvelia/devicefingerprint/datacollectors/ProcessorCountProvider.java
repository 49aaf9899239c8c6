/*
 * Returns the processor count from Runtime.availableProcessors as a boxed Integer; the count is
 * read on each invoke, so it can differ between calls.
 */
package com.renvelia.devicefingerprint.datacollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProcessorCountProvider extends Lambda implements Function0 {
    public static final ProcessorCountProvider INSTANCE = new ProcessorCountProvider();

    public ProcessorCountProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Runtime.getRuntime().availableProcessors();
    }
}
