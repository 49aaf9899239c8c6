package unnamed;

import android.os.SystemClock;

/**
 * Keeps a screen from opening the same fragment twice from one burst of taps: a tag that was let
 * through less than {@link #MIN_INTERVAL_MS} ago is refused.
 */
public final class FragmentGuard {

    public static final long MIN_INTERVAL_MS = 500;

    private String lastTag;
    private long lastOpenedAt;

    public boolean canOpen(String tag) {
        long now = SystemClock.elapsedRealtime();
        if (tag != null && tag.equals(lastTag) && now - lastOpenedAt < MIN_INTERVAL_MS) {
            return false;
        }
        lastTag = tag;
        lastOpenedAt = now;
        return true;
    }
}
