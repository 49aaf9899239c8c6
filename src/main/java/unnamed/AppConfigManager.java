package unnamed;

/**
 * The app's feature switches under the name that the newer screens read them by; the values come
 * from VersionConfigManager.
 */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** The alternate look of the app: the server's new-theme switch. */
    public boolean isAlternateThemeEnabled() {
        return VersionConfigManager.getInstance().isNewThemeEnabled();
    }

    /** The bookings list's newer look (shimmer loader, remove-booking sheet); off: no server switch names it. */
    public boolean isBookingListV2Enabled() {
        return false;
    }

    /** Removing a booking from the list by swiping its row; off: no server switch names it. */
    public boolean isSwipeToDeleteEnabled() {
        return false;
    }
}
