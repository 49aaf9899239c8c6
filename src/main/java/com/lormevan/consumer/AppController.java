package com.lormevan.consumer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.ActivityStackTracker;
import unnamed.AppForegroundCallback;
import unnamed.AppInitializer;
import unnamed.AppLaunchTracker;
import unnamed.AppLifecycleObserver;
import unnamed.AppNotifier;
import unnamed.AppStateMonitor;
import unnamed.ComponentHolder;
import unnamed.ConnectionUtils;
import unnamed.DaggerAppComponent;
import unnamed.ScreenLoadTracker;
import unnamed.SingletonComponentBase;
import unnamed.UserSessionListener;

/**
 * The application object (the manifest's android:name). Holds the one instance for callers that
 * have no context of their own, runs posted work on the main thread and submitted work on a
 * background thread. Its @Inject members are the app-wide parts that the injection graph
 * (DaggerAppComponent, AppControllerInjector) hands it. It holds that graph: the Hilt_* screens'
 * component managers find it on the application (GeneratedComponentManager).
 */
public class AppController extends Application implements ComponentHolder {
    private static AppController instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();

    /** Builds the application component on first use, once. */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAppComponent.builder().setApplicationContextModule(new ApplicationContextModule(this)).build());

    @Inject
    public Lazy<AppLaunchTracker> appLaunchTracker;
    @Inject
    public AppLifecycleObserver appLifecycleObserver;
    @Inject
    public ActivityStackTracker activityStackTracker;
    @Inject
    public AppNotifier appNotifier;
    @Inject
    public AppStateMonitor appStateMonitor;
    @Inject
    public AppControllerDelegate appControllerDelegate;
    @Inject
    public LifecycleStateInitializer lifecycleStateInitializer;
    @Inject
    public ScreenLoadTracker screenLoadTracker;
    @Inject
    public AppForegroundCallback appForegroundCallback;
    @Inject
    public UserSessionListener userSessionListener;
    @Inject
    public AppInitializer appInitializer;
    @Inject
    public ConnectionUtils connectionUtils;

    public static AppController getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ((SingletonComponentBase) generatedComponent()).injectAppController(this);
        lifecycleStateInitializer.initialize(this);
        appControllerDelegate.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Runs the event on the main thread, after whatever the main thread is doing now.
     */
    public void post(Runnable event) {
        mainHandler.post(event);
    }

    /**
     * Runs the task on a background thread; the future tells when it is done.
     */
    public Future<?> submit(Runnable task) {
        return backgroundExecutor.submit(task);
    }
}
