package com.lormevan.consumer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The application object (the manifest's android:name). Holds the one instance for callers that
 * have no context of their own, runs posted work on the main thread and submitted work on a
 * background thread.
 */
public class AppController extends Application {
    private static AppController instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();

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
