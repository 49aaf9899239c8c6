/*
 * Forwards lifecycle events to a Presenter: ON_CREATE calls start, ON_DESTROY stop, ON_RESUME
 * resume and ON_PAUSE pause. Any other event is ignored.
 */
package com.lormevan.consumer.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import unnamed.Presenter;

public class Presenter_LifecycleAdapter implements GeneratedAdapter {

    public final Presenter presenter;

    public Presenter_LifecycleAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner,
                            Lifecycle.Event event,
                            boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatches are skipped, so each method runs only for its own event.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, the call happens only if approveCall allows it, which keeps the same
            // method from running twice for one event.
            if (!hasLogger || logger.approveCall("start", 1)) {
                presenter.start();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                presenter.stop();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resume", 1)) {
                presenter.resume();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                presenter.pause();
            }
            return;
        }
    }

}
