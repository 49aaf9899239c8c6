package unnamed;

import android.content.Context;

import com.lormevan.consumer.AppController;

import java.util.ArrayList;
import java.util.List;

/**
 * The soft check-in countdown's length, kept in the app's preferences from its start until it runs
 * out (0), and the contest's week titles.
 */
public final class CountdownStore {
    private static final String PREFS = "soft_check_in";
    private static final String KEY_START_TIME = "countdown_start_time";

    private CountdownStore() {
    }

    public static long getStartTime() {
        return AppController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_START_TIME, -1L);
    }

    public static void setStartTime(long startTime) {
        AppController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_START_TIME, startTime).apply();
    }

    /** The weeks that have a title, in their order; none for a missing list. */
    public static List<String> sanitizeWeeks(List<String> weeks) {
        List<String> titles = new ArrayList<>();
        if (weeks != null) {
            for (String week : weeks) {
                if (!StringUtils.isEmpty(week)) {
                    titles.add(week);
                }
            }
        }
        return titles;
    }
}
