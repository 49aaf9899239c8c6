/*
 * Adapts a LookupSource to Function0: invoke forwards to the delegate's lookup and returns its
 * result unchanged, and any exception it throws passes through.
 */
package com.renvelia.devicefingerprint.datacollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingLookup extends Lambda implements Function0 {
    public final LookupSource delegate;

    public DelegatingLookup(LookupSource delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return delegate.lookup();
    }
}
