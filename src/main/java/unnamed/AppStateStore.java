package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own state across runs, kept in its preferences: how many times it was launched, and
 * when it last went to the background.
 */
public class AppStateStore {
    private static final String PREFS = "app_state";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String LAST_BACKGROUND_AT = "last_background_at";

    private final SharedPreferences prefs;

    public AppStateStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Counts one more launch of the app. */
    public void recordLaunch() {
        prefs.edit().putInt(LAUNCH_COUNT, getLaunchCount() + 1).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt(LAUNCH_COUNT, 0);
    }

    public boolean isFirstLaunch() {
        return getLaunchCount() <= 1;
    }

    public void setLastBackgroundAt(long timeMillis) {
        prefs.edit().putLong(LAST_BACKGROUND_AT, timeMillis).apply();
    }

    /** When the app last went to the background (0: never). */
    public long getLastBackgroundAt() {
        return prefs.getLong(LAST_BACKGROUND_AT, 0L);
    }
}
