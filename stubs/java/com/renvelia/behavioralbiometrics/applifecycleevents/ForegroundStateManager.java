// Stand-in for the behaviour SDK's foreground tracker: it holds the application, its scope and the frame-rate
// collector, and follows nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics.applifecycleevents;

import android.app.Application;

import com.renvelia.behavioralbiometrics.frameratecollection.FrameRateCollector;

import kotlinx.coroutines.CoroutineScope;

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
