/*
 * Each invoke builds a new ContextInfoSource from the held Context and returns the result of its
 * read call; nothing is cached between calls.
 */
package com.renvelia.devicefingerprint.datacollectors;

import unnamed.ContextInfoSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextInfoProvider extends Lambda implements Function0 {
    public final CollectorContextHolder collectorContext;

    public ContextInfoProvider(CollectorContextHolder collectorContext) {
        super(0);
        this.collectorContext = collectorContext;
    }

    @Override
    public Object invoke() {
        return new ContextInfoSource(collectorContext.context).read();
    }
}
