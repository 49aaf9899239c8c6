package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event sink for product analytics (sign in/up, bookings, first open, taps on the
 * app's own checkable views); events go to the analytics back end (TelemetryBackend).
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** An event with its parameters; null params send none. */
    public void logEvent(String name, Bundle params) {
        Map<String, Object> values = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                values.put(key, params.get(key));
            }
        }
        TelemetryBackend.logEvent(name, values);
    }

    public void track(String name, Bundle params) {
        logEvent(name, params);
    }

    /** The sink that takes AnalyticsParams events (this one). */
    public Analytics tracker() {
        return this;
    }

    public void send(String name, AnalyticsParams params) {
        TelemetryBackend.logEvent(name, params != null ? params.toMap() : null);
    }

    public void onBookingSuccess() {
        logEvent("booking_success", null);
    }

    /** A tap on a view, named by its id's entry name (or "no_id"), of the given kind. */
    public void trackTouch(View view, String kind) {
        Bundle params = new Bundle();
        params.putString("view", viewName(view));
        params.putString("kind", kind);
        logEvent("view_touch", params);
    }

    public void trackEvent(View view, String kind) {
        trackTouch(view, kind);
    }

    public void logViewEvent(View view, String kind) {
        trackTouch(view, kind);
    }

    private static String viewName(View view) {
        if (view.getId() == View.NO_ID) {
            return "no_id";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }
}
