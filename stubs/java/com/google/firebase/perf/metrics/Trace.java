// Stand-in for Firebase Performance Monitoring's custom trace (com.google.firebase.perf.metrics),
// which the registry does not serve: it times the traced work on this device and reports nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** A named span of work; stop() ends it once and keeps how long it ran. */
public class Trace {
    private final String name;
    private long startMillis = -1;
    private long durationMillis = -1;
    private final Map<String, Long> metrics = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis >= 0 && durationMillis < 0) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
        }
    }

    /** How long the trace ran, or -1 while it runs or before it starts. */
    public long getDurationMillis() {
        return durationMillis;
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
