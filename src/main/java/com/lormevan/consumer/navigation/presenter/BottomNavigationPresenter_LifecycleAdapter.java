/*
 * Turns lifecycle events for a BottomNavigationPresenter into method calls. Create starts it and
 * destroy stops it. Resume and pause first run the base presenter's handler and then the
 * presenter's own activity handler. Events with no mapping, and any onAny dispatch, do nothing.
 */
package com.lormevan.consumer.navigation.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter to call {@link androidx.lifecycle.OnLifecycleEvent}
 * annotated methods.
 */
public class BottomNavigationPresenter_LifecycleAdapter implements GeneratedAdapter {
    public final BottomNavigationPresenter presenter;

    public BottomNavigationPresenter_LifecycleAdapter(BottomNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present it must approve each call, which keeps a method from
            // running twice for one event; with no logger, every call runs.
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
            // The base resume runs before onActivityResume reloads menus or reapplies the
            // selection.
            if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
                presenter.onActivityResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                presenter.pause();
            }
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                presenter.onActivityPause();
            }
        }
    }
}
