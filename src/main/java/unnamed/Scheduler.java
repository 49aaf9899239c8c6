package unnamed;

/** Runs a task after a delay, until it is cancelled. */
public interface Scheduler {
    void schedule(long delayMs, Runnable task);

    void cancel(Runnable task);
}
