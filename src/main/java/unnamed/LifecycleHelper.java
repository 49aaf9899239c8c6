package unnamed;

/**
 * Tells whether its screen is between start and stop; started by the screen's onCreate and stopped
 * by its onStop.
 */
public class LifecycleHelper {
    private boolean started;

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
