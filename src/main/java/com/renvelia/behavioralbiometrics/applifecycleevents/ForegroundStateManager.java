package com.renvelia.behavioralbiometrics.applifecycleevents;

import android.app.Application;

import com.renvelia.behavioralbiometrics.frameratecollection.FrameRateCollector;

import kotlinx.coroutines.CoroutineScope;

/** Follows whether the app is in the foreground, with the frame-rate collector that runs while it is. */
public final class ForegroundStateManager {

    public final Application application;
    public final CoroutineScope scope;
    public final FrameRateCollector frameRateCollector;

    public ForegroundStateManager(Application application, CoroutineScope scope, FrameRateCollector frameRateCollector) {
        this.application = application;
        this.scope = scope;
        this.frameRateCollector = frameRateCollector;
    }
}
