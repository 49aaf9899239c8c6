package unnamed;

/**
 * The name of the screen that was last brought up (BaseActivity.updateScreenName sets it).
 */
public final class ScreenNameHolder {
    public static String screenName;

    private ScreenNameHolder() {
    }
}
