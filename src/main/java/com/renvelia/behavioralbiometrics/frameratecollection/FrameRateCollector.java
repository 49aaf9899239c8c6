package com.renvelia.behavioralbiometrics.frameratecollection;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

/** Collects the frame rate of the app's screens, its work run on the given scope. */
public final class FrameRateCollector {

    public final Application application;
    public final CoroutineScope scope;

    public FrameRateCollector(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }
}
