package unnamed;

import com.google.firebase.perf.metrics.Trace;

/** A named performance trace of one piece of work: start() begins it, stop() ends it. */
public final class PerfTrace {

    private final Trace trace;

    public PerfTrace(String name) {
        this.trace = new Trace(name);
    }

    public void start() {
        trace.start();
    }

    public void stop() {
        trace.stop();
    }
}
