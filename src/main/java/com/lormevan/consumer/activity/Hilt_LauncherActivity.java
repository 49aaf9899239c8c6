/*
 * Adds LauncherActivity's own injection on top of BaseLauncherActivity. The constructor registers
 * a context-available listener that calls injectIfNeeded, and the version here injects once
 * through the component the instance exposes as a ComponentHolder.
 */
package com.lormevan.consumer.activity;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.LauncherActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LauncherActivity extends BaseLauncherActivity {
    public boolean launcherInjected;

    public Hilt_LauncherActivity() {
        this.launcherInjected = false;
        registerContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // A flag of its own keeps this injection to one run, even when several listeners call in.
        if (!this.launcherInjected) {
            this.launcherInjected = true;
            ((LauncherActivity_GeneratedInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLauncherActivity((LauncherActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LauncherActivity.this.injectIfNeeded();
            }
        });
    }
}
