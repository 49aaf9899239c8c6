package unnamed;

import com.google.firebase.perf.metrics.Trace;

/**
 * Starts the performance traces that the home screens put around their list updates; the caller
 * stops the trace when the work is done.
 */
public final class PerformanceTrace {
    private PerformanceTrace() {
    }

    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }
}
