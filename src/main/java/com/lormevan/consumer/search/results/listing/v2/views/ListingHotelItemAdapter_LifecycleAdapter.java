/*
 * A lifecycle adapter that forwards the ON_DESTROY event of its owner to registerDeadContextState
 * on the wrapped ListingHotelItemAdapter. No other event causes a call.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ListingHotelItemAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final ListingHotelItemAdapter mReceiver;

    public ListingHotelItemAdapter_LifecycleAdapter(ListingHotelItemAdapter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The pass made for any event does nothing; work happens only in the pass for a specific
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall decides whether this call runs. With no logger, it runs
            // every time.
            if (!hasLogger || logger.approveCall("registerDeadContextState", 1)) {
                this.mReceiver.registerDeadContextState();
            }
        }
    }
}
