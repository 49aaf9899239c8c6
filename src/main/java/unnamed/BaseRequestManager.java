package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Starts API requests and cancels them by tag. A manager that has cancelled its own tag is dead:
 * callbacks that arrive later are ignored by the managers that check isDead().
 */
public class BaseRequestManager {
    private static final List<ApiRequest> RUNNING = new ArrayList<>();

    private volatile boolean dead;

    public static void startApiRequest(ApiRequest request) {
        if (request == null) {
            return;
        }
        synchronized (RUNNING) {
            RUNNING.add(request);
        }
        request.start();
    }

    public void startRequest(ApiRequest request) {
        startApiRequest(request);
    }

    public String getRequestTag() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    public void cancelRequestWithTag(String tag) {
        if (tag == null) {
            return;
        }
        if (tag.equals(getRequestTag())) {
            dead = true;
        }
        synchronized (RUNNING) {
            for (Iterator<ApiRequest> it = RUNNING.iterator(); it.hasNext(); ) {
                ApiRequest request = it.next();
                if (tag.equals(request.getTag())) {
                    request.cancel();
                    it.remove();
                }
            }
        }
    }

    public boolean isDead() {
        return dead;
    }

    /**
     * Cancels this manager's requests (those tagged with getRequestTag()); their callbacks no
     * longer come.
     */
    public void stop() {
        cancelRequestWithTag(getRequestTag());
    }

    /** Cancels every request whose answer has not been delivered yet. */
    public static void cancelRunning() {
        synchronized (RUNNING) {
            for (ApiRequest request : RUNNING) {
                request.cancel();
            }
            RUNNING.clear();
        }
    }

    public static void finished(ApiRequest request) {
        synchronized (RUNNING) {
            RUNNING.remove(request);
        }
    }
}
