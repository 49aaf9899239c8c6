// Stand-in for the behaviour SDK's frame-rate collector: it holds the application and its scope, and collects
// nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics.frameratecollection;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

public final class FrameRateCollector {

    public final Application application;
    public final CoroutineScope scope;

    public FrameRateCollector(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }
}
