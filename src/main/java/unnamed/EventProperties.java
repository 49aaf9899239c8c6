package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of one tracked event, in the order they were put. */
public class EventProperties {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public EventProperties put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public EventProperties add(String key, Object value) {
        return put(key, value);
    }

    public EventProperties putString(String key, String value) {
        return put(key, value);
    }

    public EventProperties putInt(String key, int value) {
        return put(key, value);
    }

    public EventProperties putNumber(String key, Number value) {
        return put(key, value);
    }

    public EventProperties putBoolean(String key, Boolean value) {
        return put(key, value);
    }

    /** The values put so far, for the trackers that send them. */
    public Map<String, Object> toMap() {
        return Collections.unmodifiableMap(values);
    }
}
