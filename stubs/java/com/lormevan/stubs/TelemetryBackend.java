package com.lormevan.stubs;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the outside analytics and crash-reporting services (Google Analytics / Firebase
 * Analytics events, Crashlytics non-fatal reports) that the app's trackers report to. Those
 * services can't be reached here: events and reports are written to Logcat and the most recent
 * ones are kept in memory, where a test can read them.
 */
public final class TelemetryBackend {
    private static final int KEPT = 200;
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final List<Throwable> REPORTS = Collections.synchronizedList(new ArrayList<>());

    /** One reported event: a name (or category/action) and its parameters. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> params;

        Event(String name, Map<String, ?> params) {
            this.name = name;
            this.params = params == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(params));
        }
    }

    private TelemetryBackend() {
    }

    public static void logEvent(String name, Map<String, ?> params) {
        Event event = new Event(name, params);
        synchronized (EVENTS) {
            if (EVENTS.size() == KEPT) {
                EVENTS.remove(0);
            }
            EVENTS.add(event);
        }
        Log.d("Analytics", name + " " + event.params);
    }

    public static void recordException(Throwable throwable) {
        synchronized (REPORTS) {
            if (REPORTS.size() == KEPT) {
                REPORTS.remove(0);
            }
            REPORTS.add(throwable);
        }
    }

    public static List<Event> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static List<Throwable> reports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    public static void clear() {
        EVENTS.clear();
        REPORTS.clear();
    }
}
