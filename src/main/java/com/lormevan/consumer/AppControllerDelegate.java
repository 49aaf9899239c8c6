package com.lormevan.consumer;

import com.lormevan.stubs.TelemetryBackend;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.Lazy;
import unnamed.ActivityStackTracker;
import unnamed.AppLaunchTracker;
import unnamed.AppLifecycleObserver;
import unnamed.AppStateStore;
import unnamed.DeviceInfoStore;

/**
 * The application's start as the graph sees it: counts the launch, reports it with the device's
 * details, and reports how long the start took once the first screen is in the foreground.
 */
public class AppControllerDelegate {
    private final AppLifecycleObserver appLifecycleObserver;
    private final AppStateStore appStateStore;
    private final ActivityStackTracker activityStackTracker;
    private final Lazy<AppLaunchTracker> appLaunchTracker;
    private final DeviceInfoStore deviceInfoStore;
    private boolean launchTracked;

    public AppControllerDelegate(AppLifecycleObserver appLifecycleObserver, AppStateStore appStateStore,
            ActivityStackTracker activityStackTracker, Lazy<AppLaunchTracker> appLaunchTracker,
            DeviceInfoStore deviceInfoStore) {
        this.appLifecycleObserver = appLifecycleObserver;
        this.appStateStore = appStateStore;
        this.activityStackTracker = activityStackTracker;
        this.appLaunchTracker = appLaunchTracker;
        this.deviceInfoStore = deviceInfoStore;
    }

    public void onCreate() {
        appLaunchTracker.get();
        appStateStore.recordLaunch();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("device", deviceInfoStore.getDeviceModel());
        params.put("os_version", deviceInfoStore.getOsVersion());
        params.put("app_version", deviceInfoStore.getAppVersionName());
        params.put("launch_count", appStateStore.getLaunchCount());
        TelemetryBackend.logEvent("app_start", params);
        appLifecycleObserver.addListener(new AppLifecycleObserver.Listener() {
            @Override
            public void onAppForeground() {
                if (!launchTracked && activityStackTracker.getTopActivity() != null) {
                    launchTracked = true;
                    appLaunchTracker.get().trackAppLaunch();
                }
            }

            @Override
            public void onAppBackground() {
            }
        });
    }
}
