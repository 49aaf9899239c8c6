package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Answers kept for the session; a changed booking clears them so every screen loads it again. */
public class AppCache {
    public static final AppCache instance = new AppCache();

    public final Map<String, Object> entries = new HashMap<>();

    public void clear() {
        entries.clear();
    }
}
