package unnamed;

import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the app's load traces (such as "oyo_app_load_v2") in named stages: a stage is registered
 * before it is marked, marking a stage keeps the time since the trace started, and stopTrace ends
 * the trace with its stages and attributes.
 */
public final class AppLoadTracer {

    private static final AppLoadTracer INSTANCE = new AppLoadTracer();

    private final Map<String, Trace> traces = new HashMap<>();
    private final Map<String, Map<String, long[]>> stages = new HashMap<>();
    private final Map<String, Map<String, String>> attributes = new HashMap<>();
    private final Map<String, Long> startTimes = new HashMap<>();

    private AppLoadTracer() {
    }

    public static AppLoadTracer getInstance() {
        return INSTANCE;
    }

    /**
     * Registers a stage of a trace, starting the trace if it has not started. The stage keeps its
     * step and order: {step, order, marked time or -1}.
     */
    public synchronized void registerStage(String traceName, String stage, int step, int order) {
        if (!traces.containsKey(traceName)) {
            Trace trace = new Trace(traceName);
            trace.start();
            traces.put(traceName, trace);
            startTimes.put(traceName, System.currentTimeMillis());
        }
        Map<String, long[]> traceStages = stages.get(traceName);
        if (traceStages == null) {
            traceStages = new HashMap<>();
            stages.put(traceName, traceStages);
        }
        traceStages.put(stage, new long[]{step, order, -1});
    }

    /** Marks a registered stage once; an unregistered or already marked stage is left alone. */
    public synchronized void markStage(String traceName, String stage) {
        Map<String, long[]> traceStages = stages.get(traceName);
        long[] entry = traceStages == null ? null : traceStages.get(stage);
        if (entry == null || entry[2] >= 0) return;
        entry[2] = System.currentTimeMillis() - startTimes.get(traceName);
    }

    public synchronized void putAttribute(String traceName, String key, String value) {
        if (!traces.containsKey(traceName)) return;
        Map<String, String> traceAttributes = attributes.get(traceName);
        if (traceAttributes == null) {
            traceAttributes = new HashMap<>();
            attributes.put(traceName, traceAttributes);
        }
        traceAttributes.put(key, value);
    }

    /** Stops a running trace, recording its marked stage times and its attributes on it first. */
    public synchronized void stopTrace(String traceName) {
        Trace trace = traces.remove(traceName);
        if (trace == null) return;
        Map<String, long[]> traceStages = stages.get(traceName);
        if (traceStages != null) {
            for (Map.Entry<String, long[]> e : traceStages.entrySet()) {
                if (e.getValue()[2] >= 0) trace.putMetric(e.getKey(), e.getValue()[2]);
            }
        }
        Map<String, String> traceAttributes = attributes.get(traceName);
        if (traceAttributes != null) {
            for (Map.Entry<String, String> e : traceAttributes.entrySet()) {
                trace.putAttribute(e.getKey(), e.getValue());
            }
        }
        trace.stop();
        stages.remove(traceName);
        attributes.remove(traceName);
        startTimes.remove(traceName);
    }

    /** Milliseconds from the trace's start to the stage's mark, or -1 when it is not marked. */
    public synchronized long getStageTime(String traceName, String stage) {
        Map<String, long[]> traceStages = stages.get(traceName);
        long[] entry = traceStages == null ? null : traceStages.get(stage);
        return entry == null ? -1 : entry[2];
    }
}
