/*
 * Forwards lifecycle events from a LifecycleOwner to a HotelListingImageAdapter, calling its
 * registerDeadContextState when the owner is destroyed and ignoring every other event.
 */
package com.lormevan.consumer.search;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HotelListingImageAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final HotelListingImageAdapter adapter;

    public HotelListingImageAdapter_LifecycleAdapter(HotelListingImageAdapter hotelListingImageAdapter) {
        this.adapter = hotelListingImageAdapter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass has nothing to call here, so it returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call always runs; with one, it runs only if approveCall allows
            // it, which keeps the method from being called twice for one event.
            if (!hasLogger || logger.approveCall("registerDeadContextState", 1)) {
                this.adapter.registerDeadContextState();
            }
        }
    }
}
