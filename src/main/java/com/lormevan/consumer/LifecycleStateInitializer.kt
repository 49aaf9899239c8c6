package com.lormevan.consumer

import android.app.Application
import unnamed.ActivityStackTracker
import unnamed.AppLifecycleObserver

/**
 * Starts following the app's state when the application is created: which of its activities are
 * alive, and whether the app is in the foreground.
 */
class LifecycleStateInitializer(
    private val appLifecycleObserver: AppLifecycleObserver,
    private val activityStackTracker: ActivityStackTracker,
) {
    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(activityStackTracker)
        appLifecycleObserver.register()
    }
}
