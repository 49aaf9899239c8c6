package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** DaggerAppComponent's provider of the bottom bar's tracker. */
public final class BottomNavigationTrackerFactory {
    private BottomNavigationTrackerFactory() {
    }

    public static BottomNavigationTracker provideBottomNavigationTracker(BottomNavigationModule module, BaseActivity activity) {
        return module.provideTracker(activity);
    }
}
