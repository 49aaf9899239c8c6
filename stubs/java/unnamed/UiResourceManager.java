package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the UI resources loaded for the open dialog, dropped when it closes. */
public final class UiResourceManager {
    public static final UiResourceManager INSTANCE = new UiResourceManager();

    private final Map<SourceKey, String> loaded = new HashMap<>();

    public synchronized void load(SourceKey key, String content, RequestAdapter request, UiSettings settings) {
        loaded.put(key, content);
    }

    public synchronized void release() {
        loaded.clear();
    }
}
