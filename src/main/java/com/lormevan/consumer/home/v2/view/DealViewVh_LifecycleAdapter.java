/*
 * Forwards lifecycle events to a DealViewVh: ON_DESTROY goes to detachTimerNotificationListener,
 * ON_RESUME to onResume and ON_PAUSE to onPause, and every other event is ignored.
 */
package com.lormevan.consumer.home.v2.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DealViewVh_LifecycleAdapter implements GeneratedAdapter {

    public final DealViewVh target;

    public DealViewVh_LifecycleAdapter(DealViewVh target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The holder has no ON_ANY handler, so the any-event pass does nothing.
        if (onAny)
            return;

        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a MethodCallsLogger is supplied, the method runs only if the logger approves
            // it, which keeps one method from running twice for the same event. Without a logger
            // it always runs.
            if (!hasLogger || logger.approveCall("detachTimerNotificationListener", 1))
                target.detachTimerNotificationListener();
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1))
                target.onResume();
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1))
                target.onPause();
        }
    }
}
