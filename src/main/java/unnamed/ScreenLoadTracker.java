package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Measures how long each screen takes to load, from its activity's creation to its first resume,
 * and reports it as a "screen_load" event.
 */
public class ScreenLoadTracker implements Application.ActivityLifecycleCallbacks {
    private final Map<Activity, Long> createdAt = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdAt.put(activity, SystemClock.elapsedRealtime());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Long start = createdAt.remove(activity);
        if (start == null) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("screen", activity.getClass().getSimpleName());
        params.put("load_time_ms", SystemClock.elapsedRealtime() - start);
        TelemetryBackend.logEvent("screen_load", params);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdAt.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
