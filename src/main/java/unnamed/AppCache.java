package unnamed;

/**
 * What the app keeps of its answers across screens. No screen keeps a booking in it: each loads the
 * booking again when it opens, so a changed booking has nothing here to clear.
 */
public class AppCache {
    public static final AppCache instance = new AppCache();

    public void clear() {
    }
}
