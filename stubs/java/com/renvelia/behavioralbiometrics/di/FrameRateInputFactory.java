// Stand-in for the behaviour SDK's module provision: the application, handed to the frame-rate collector. The
// first commit lacks it.
package com.renvelia.behavioralbiometrics.di;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FrameRateInputFactory implements Factory {

    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public FrameRateInputFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return applicationProvider.get();
    }
}
